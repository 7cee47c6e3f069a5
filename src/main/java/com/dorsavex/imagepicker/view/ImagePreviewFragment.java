/*
 * Fragment that shows one local image file with pinch-zoom, taking its file path from arguments
 * set by newInstance. Glide decodes the file into a 480×800 target, and the drawable is handed to
 * the ImageView wrapped by PhotoViewAttacher. A tap on the photo asks the host
 * ImagePreviewActivity to toggle its controls.
 */
package com.dorsavex.imagepicker.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.dorsavex.imagepicker.R;

import java.io.File;

public class ImagePreviewFragment extends Fragment {

    /**
     * The framework recreates fragments through this empty constructor; the path survives in the
     * arguments Bundle.
     */
    public ImagePreviewFragment() {
    }

    public static ImagePreviewFragment newInstance(String path) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_preview, container, false);
        final ImageView imageView = rootView.findViewById(R.id.preview_image);

        final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);

        // Size requested from Glide for decoding, 480 by 800 pixels, rather than the view's
        // measured size.
        int w = 480;
        int h = 800;

        Glide.with(container.getContext()).load(new File(getArguments().getString("path")))
                .into(new SimpleTarget<Drawable>(w, h) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                        // update makes the attacher recompute its zoom bounds for the drawable
                        // just set.
                        attacher.update();
                    }
                });

        attacher.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // The host must be an ImagePreviewActivity, or the cast throws ClassCastException.
                ImagePreviewActivity activity = (ImagePreviewActivity) getActivity();
                activity.toggleControls();
            }
        });
        return rootView;
    }

}
