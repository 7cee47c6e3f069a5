/*
 * Shares the package file as a content link and opens the system installer on it through a view
 * intent.
 */
package com.milania.utils.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded package to the system installer, shared through the app's file provider. */
public final class ApkInstaller {
    private static final String AUTHORITY = "com.milania.module.shell.AppFileProvider";

    private ApkInstaller() {
    }

    public static void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content link, and the new-task flag lets a
        // context that is not an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
