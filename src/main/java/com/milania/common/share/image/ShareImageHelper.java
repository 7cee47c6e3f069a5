package com.milania.common.share.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milania.config.app.AppHolder;

import java.io.File;

/**
 * Shares a picture: loadImage downloads it (into the image cache) and hands on the local file's
 * path, shareImage offers that file to the apps that take an image (the system share sheet).
 */
public class ShareImageHelper {
    private static final String AUTHORITY = "com.milania.module.shell.AppFileProvider";

    /** Told the downloaded file's path, or null when the download failed. */
    public interface OnImageReadyListener {
        void onImageReady(@Nullable String photoPath);
    }

    public static void loadImage(String url, @NonNull final OnImageReadyListener listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onImageReady(null);
            return;
        }
        Glide.with(AppHolder.getContext()).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                listener.onImageReady(resource.getAbsolutePath());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onImageReady(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Nothing happens without a file; title (may be null) heads the share sheet. */
    public static void shareImage(Context context, @Nullable String photoPath, @Nullable String title) {
        if (context == null || TextUtils.isEmpty(photoPath) || !new File(photoPath).exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(photoPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
