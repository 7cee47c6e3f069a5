package com.dorsavex.module.picker.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The picker's bitmap work: decoding, turning, flipping, cropping, encoding as JPEG and saving. */
public class BitmapUtil {

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeBytes(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Flips left to right when horizontal, else top to bottom. */
    public static Bitmap mirror(Bitmap bitmap, boolean horizontal) {
        Matrix matrix = new Matrix();
        if (horizontal) {
            matrix.postScale(-1f, 1f);
        } else {
            matrix.postScale(1f, -1f);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scale(Bitmap bitmap, float factor) {
        Matrix matrix = new Matrix();
        matrix.postScale(factor, factor);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The picture drawn at the given width and height. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The centred part of the picture whose width over height is ratio. */
    public static Bitmap cropToRatio(Bitmap bitmap, float ratio) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > height * ratio) {
            int w = Math.round(height * ratio);
            return Bitmap.createBitmap(bitmap, (width - w) / 2, 0, w, height);
        }
        int h = Math.round(width / ratio);
        return Bitmap.createBitmap(bitmap, 0, (height - h) / 2, width, h);
    }

    public static byte[] toBytes(Bitmap bitmap) {
        return encode(bitmap, 100);
    }

    /** A smaller JPEG of the picture, for the copies written to the cache. */
    public static byte[] compressBitmap(Bitmap bitmap) {
        return encode(bitmap, 80);
    }

    /** The picture as a JPEG of the given quality (0-100). */
    public static byte[] compress(Bitmap bitmap, int quality) {
        return encode(bitmap, quality);
    }

    public static boolean saveToFile(File file, byte[] bytes) {
        if (file == null || bytes == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] encode(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
