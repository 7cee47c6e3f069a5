/*
 * Starts the system camera or video capture app. The target file is exposed through a FileProvider
 * content URI, so the capture app can write into a file in this app's own storage.
 */
package com.dorsavex.imagepicker.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.milania.common.utils.ToastUtils;

import java.io.File;

/**
 * Opens the device's camera or video recorder writing to the given file; the result comes back to
 * the activity under requestCode.
 */
public class CaptureLauncher {
    /**
     * Must match a FileProvider authority declared for the app; getUriForFile throws
     * IllegalArgumentException otherwise, or when the file lies outside that provider's configured
     * paths.
     */
    private static final String AUTHORITY = "com.milania.module.shell.AppFileProvider";

    public static void startCamera(Activity activity, int requestCode, File file) {
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode, file);
    }

    public static void startVideoRecorder(Activity activity, int requestCode, File file) {
        start(activity, new Intent(MediaStore.ACTION_VIDEO_CAPTURE), requestCode, file);
    }

    private static void start(Activity activity, Intent intent, int requestCode, File file) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the capture app read and write the output URI without holding storage
        // permissions of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showText("没有可用的相机");
            activity.finish();
        }
    }
}
