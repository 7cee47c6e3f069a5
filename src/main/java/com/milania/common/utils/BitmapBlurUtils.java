package com.milania.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps of the screens: saving one to the pictures folder (and telling the media scanner),
 * decoding a resource, cropping to a ratio and a cheap blur (scaled down, and up again).
 */
public final class BitmapBlurUtils {

    private BitmapBlurUtils() {
    }

    public static String getBitmapSaveDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public static String getBitmapSaveFileName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    /** Writes the bitmap as a JPEG to directory/fileName; true when it was written. */
    public static boolean saveBitmap(Context context, String directory, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(directory);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
        if (context != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return true;
    }

    /** The bitmap as JPEG bytes (to hand it to another screen in an intent); null for null. */
    public static byte[] compress(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    /** The bitmap that compress made; null for no bytes. */
    public static Bitmap bytesToBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** A blurred copy: the bitmap scaled down by radius, then back to its size. */
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        if (source == null) {
            return null;
        }
        int factor = Math.max(1, (int) radius);
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / factor),
                Math.max(1, source.getHeight() / factor), true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    /** The middle part of the bitmap with the given width-to-height ratio; null for no bitmap. */
    public static Bitmap cropToRatio(Bitmap source, float ratio) {
        if (source == null || ratio <= 0) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (width * 1F / height > ratio) {
            int cropWidth = Math.max(1, (int) (height * ratio));
            return Bitmap.createBitmap(source, (width - cropWidth) / 2, 0, cropWidth, height);
        }
        int cropHeight = Math.max(1, (int) (width / ratio));
        return Bitmap.createBitmap(source, 0, (height - cropHeight) / 2, width, cropHeight);
    }

    /** A blurred copy of the bitmap's middle part with the given width-to-height ratio, at a quarter of its size. */
    public static Bitmap blur(Bitmap source, float ratio) {
        Bitmap cropped = cropToRatio(source, ratio);
        if (cropped == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(cropped, Math.max(1, cropped.getWidth() / 4), Math.max(1, cropped.getHeight() / 4), true);
    }
}
