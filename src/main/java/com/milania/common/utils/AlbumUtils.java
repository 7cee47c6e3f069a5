/*
 * Copies an image or video file into the shared Pictures or Movies album under a new name made
 * from the current time. insertImage reads the image's MIME type, while saveVideoToAlbum assumes
 * MP4, and both then go through save. On Android 10 and later, save writes through MediaStore;
 * before that, it writes into the public directory and asks the media scanner to pick the file up.
 * Any failure, including an exception, yields null, which the boolean wrappers turn into false.
 */
package com.milania.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Puts a downloaded image or video into the phone's album (Pictures / Movies). */
public class AlbumUtils {

    public static boolean saveImageToAlbum(File file, Context context) {
        return insertImage(file, context) != null;
    }

    /** Saves the image and returns where it went (a content URI or a file path), or null when it failed. */
    public static String insertImage(File file, Context context) {
        if (file == null) {
            return null;
        }
        // Decoding bounds only reads the header, so outMimeType is set without loading pixels; an
        // unreadable file leaves it null, and JPEG is assumed.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String mime = options.outMimeType != null ? options.outMimeType : "image/jpeg";
        return save(file, context, mime, "IMG_", Environment.DIRECTORY_PICTURES,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static boolean saveVideoToAlbum(File file, Context context) {
        return save(file, context, "video/mp4", "VID_", Environment.DIRECTORY_MOVIES,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI) != null;
    }

    private static String save(File file, Context context, String mime, String prefix, String directory, Uri collection) {
        // A missing, non-regular or empty file is refused before any row or file is created.
        if (file == null || !file.isFile() || file.length() == 0) {
            return null;
        }
        // The extension is the MIME subtype, so image/png gives IMG_ followed by the millisecond
        // time and .png.
        String name = prefix + System.currentTimeMillis() + "." + mime.substring(mime.indexOf('/') + 1);
        try {
            // From API 29 (Q), a MediaStore row is inserted with RELATIVE_PATH, and the bytes go
            // through the resolver rather than a file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
                Uri uri = resolver.insert(collection, values);
                if (uri == null) {
                    return null;
                }
                try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                    // openOutputStream can return null, which ends the save with null.
                    if (out == null) {
                        return null;
                    }
                    copy(in, out);
                }
                return uri.toString();
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(directory);
                // The result of mkdirs is not checked; if the directory can't be made, opening the
                // output stream throws and save returns null.
                dir.mkdirs();
                File target = new File(dir, name);
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
                // The scan makes the new file show in gallery apps; no completion callback is
                // given.
                MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, new String[]{mime}, null);
                return target.getAbsolutePath();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[16 * 1024];
        int n;
        // Copies in 16 KiB chunks until read returns -1 at end of stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
