/*
 * Shows one media file full-size on a preview page, with an optional edit button. The arguments
 * bundle supplies the MediaFile and a preview-only flag. The view setup waits for the first layout
 * pass, sizes the image view to the content area, then loads the image through Glide. A bitmap
 * pushed in through setBitmap replaces the file path as the load source. Edit clicks go to the
 * callback given to newInstance or, failing that, to the host activity.
 */
package com.dorsavex.module.picker.app.preview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.BaseFragment;
import com.dorsavex.module.picker.bean.MediaFile;

public class PreviewPhotoFragment extends BaseFragment {

    private PhotoEditCallback photoEdit;
    private RelativeLayout contentLayout;
    private ImageView originImageView;
    private TextView editorView;
    private boolean previewOnly;
    private MediaFile mediaFile;
    private int contentWidth;
    private int contentHeight;
    /**
     * When non-null, loadImage shows this bitmap instead of reading mediaFile's path.
     */
    private Bitmap bitmap;


    @Override
    protected int getContentView() {
        return R.layout.fragment_picker_preview_photo;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        if (arguments != null) {
            // Without an arguments bundle, both fields stay at their defaults, null and false.
            mediaFile = arguments.getParcelable("mediaFile");
            previewOnly = arguments.getBoolean("previewOnly", false);
        }
    }

    @Override
    protected void initView(@NonNull View contentView) {
        contentLayout = contentView.findViewById(R.id.rl_preview_photo_content);
        originImageView = contentView.findViewById(R.id.iv_image_origin);
        editorView = contentView.findViewById(R.id.tv_editor);
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the sizing and the load run once; left
                // registered, every later layout pass would resize the view and start another
                // Glide load.
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // size the image to the measured content area before loading it
                contentWidth = contentLayout.getMeasuredWidth();
                contentHeight = contentLayout.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = originImageView.getLayoutParams();
                layoutParams.width = contentWidth;
                layoutParams.height = contentHeight;
                originImageView.setLayoutParams(layoutParams);
                loadImage();
            }
        });
    }

    @Override
    protected void initData() {
        // The edit button is hidden, though it still takes its space, in preview-only mode, with
        // no file or an empty path, or when the path ends in .gif.
        if (previewOnly || mediaFile == null || TextUtils.isEmpty(mediaFile.getPath()) || mediaFile.getPath().endsWith(".gif")) {
            editorView.setVisibility(View.INVISIBLE);
        } else {
            editorView.setVisibility(View.VISIBLE);
        }
        editorView.setOnClickListener(v -> {
            // photoEdit is set only through newInstance, so a fragment built any other way falls
            // back to the host activity when it implements the callback.
            PhotoEditCallback callback = photoEdit;
            if (callback == null && getActivity() instanceof PhotoEditCallback) {
                callback = (PhotoEditCallback) getActivity();
            }
            if (callback != null) {
                callback.onEditClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Prefers the bitmap set through setBitmap; otherwise it loads mediaFile's path, so mediaFile
     * must be non-null by the time this runs.
     */
    void loadImage() {
        if (bitmap == null) {
            Glide.with(this).load(mediaFile.getPath()).into(originImageView);
        } else {
            Glide.with(this).load(bitmap).into(originImageView);
        }
    }

    private void setPhotoEdit(PhotoEditCallback photoEdit) {
        this.photoEdit = photoEdit;
    }

    /**
     * The callback goes straight to the instance and the bundle becomes its arguments, so the
     * bundle should carry the keys handleArguments reads, "mediaFile" and "previewOnly".
     */
    public static PreviewPhotoFragment newInstance(PhotoEditCallback photoEdit, Bundle bundle) {
        PreviewPhotoFragment fragment = new PreviewPhotoFragment();
        fragment.setPhotoEdit(photoEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap only clears the stored one and leaves the shown image as it is; the next
        // loadImage then falls back to the path.
        if (bitmap == null) return;
        loadImage();
    }
}
