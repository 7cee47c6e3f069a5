/*
 * Downloads an http or https link into a "download" folder under the app's cache directory and
 * reports through DownloadCallback. onStart, and the failure for a rejected link, run at once on
 * the calling thread. Progress and the final result are posted through ThreadUtils.post from the
 * background task.
 */
package com.milania.common.utils;

import android.content.Context;

import com.milania.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a link into the app's cache; the callback is told on the main thread. */
public class DownloadUtils {

    public interface DownloadCallback {
        void onStart();

        void onProgress(int progress);

        void onComplete(File file, boolean success, String message);
    }

    public static void download(Context context, final String url, final DownloadCallback callback) {
        callback.onStart();
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            callback.onComplete(null, false, "下载地址无效");
            return;
        }
        final File dir = new File(context.getCacheDir(), "download");
        ThreadUtils.runInBackground(() -> {
            // The name is the hex of url.hashCode() plus the link's extension, so the same link
            // always maps to the same file and a repeat download overwrites it.
            File file = new File(dir, Integer.toHexString(url.hashCode()) + extensionOf(url));
            try {
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    // Any status outside 200–299 fails, e.g. 304 gives 304 / 100 = 3 and throws
                    // "HTTP 304".
                    if (code / 100 != 2) {
                        throw new java.io.IOException("HTTP " + code);
                    }
                    // The length is -1 when the server sends none; then total > 0 fails and no
                    // progress is ever reported.
                    long total = connection.getContentLengthLong();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                final int progress = (int) (done * 100 / total);
                                // Posts only when the whole percent changes, e.g. total 200000 and
                                // done 16384 gives 8.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    ThreadUtils.post(() -> callback.onProgress(progress));
                                }
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                ThreadUtils.post(() -> callback.onComplete(file, true, null));
            } catch (final Exception e) {
                // Removes a partly written file; the message passed on may be null.
                file.delete();
                ThreadUtils.post(() -> callback.onComplete(null, false, e.getMessage()));
            }
        });
    }

    private static String extensionOf(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // Takes the extension only if it comes after the last slash and is at most five characters
        // with the dot. "a/pic.jpeg?v=2" gives ".jpeg", and "a.b/file" gives "".
        if (dot > slash && path.length() - dot <= 5) {
            return path.substring(dot);
        }
        return "";
    }
}
