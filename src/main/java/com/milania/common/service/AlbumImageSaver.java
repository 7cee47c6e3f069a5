/*
 * Saves an image to the album in one of two ways. An http(s) link is downloaded through
 * DownloadUtils and the file is inserted. Anything else is decoded as base64 on a background
 * thread into a cache file, inserted, and the result posted back. Both ways end in finish, which
 * reports the saved location or the fixed failure text and then onFinish. The temporary file is
 * deleted either way.
 */
package com.milania.common.service;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.milania.common.utils.AlbumUtils;
import com.milania.common.utils.DownloadUtils;
import com.milania.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;

/** The album ImageSaver: a link is downloaded first, base64 data (with or without a data: prefix) is decoded. */
public class AlbumImageSaver implements ImageSaver {

    private static final String FAILED = "保存失败";

    @Override
    public void saveImage(Activity activity, String image, final Callback callback) {
        final Context context = activity.getApplicationContext();
        // A null image fails this test and is then reported as a failure below.
        if (image != null && (image.startsWith("http://") || image.startsWith("https://"))) {
            DownloadUtils.download(context, image, new DownloadUtils.DownloadCallback() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onComplete(File file, boolean success, String message) {
                    // A failed download and an insert that returns null both end as the failure
                    // message.
                    finish(callback, success ? AlbumUtils.insertImage(file, context) : null);
                    if (file != null) {
                        file.delete();
                    }
                }
            });
            return;
        }
        // Only links get onStart from the download callback, so every other input needs it called
        // here.
        callback.onStart();
        if (image == null || image.isEmpty()) {
            finish(callback, null);
            return;
        }
        // For "data:image/png;base64,XYZ" only "XYZ", the text after the first comma, is decoded;
        // with no comma, indexOf gives -1 and the whole string is kept.
        final String data = image.startsWith("data:") ? image.substring(image.indexOf(',') + 1) : image;
        ThreadUtils.runInBackground(() -> {
            String saved = null;
            // nanoTime in the name keeps two saves running at once from sharing a file.
            File file = new File(context.getCacheDir(), "image_" + System.nanoTime());
            try {
                byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                saved = AlbumUtils.insertImage(file, context);
            } catch (Exception ignored) {
                // an undecodable image is a failed save
            }
            // Deleted once insertImage has returned, whether or not the save worked.
            file.delete();
            final String result = saved;
            // Posted rather than called from the background thread, since the Callback contract
            // has callers told on the main thread.
            ThreadUtils.post(() -> finish(callback, result));
        });
    }

    private static void finish(Callback callback, String saved) {
        if (saved != null) {
            callback.onSuccess(saved);
        } else {
            callback.onError(FAILED);
        }
        callback.onFinish();
    }
}
