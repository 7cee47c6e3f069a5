package com.dorsavex.imagepicker.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files that the camera, the recorder and the crop page write to: the app's own pictures or
 * movies folder, a new name each time.
 */
public class ImageFileUtils {

    public static File createImageFile(Context context) {
        return createFile(context, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg");
    }

    public static File createVideoFile(Context context) {
        return createFile(context, Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
    }

    private static File createFile(Context context, String type, String prefix, String suffix) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getCacheDir(), type);
        }
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, prefix + time + suffix);
    }
}
