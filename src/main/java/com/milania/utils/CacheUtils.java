package com.milania.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Small texts kept in the app's cache folder, one file per key under a folder per group
 * (cache/&lt;group&gt;/&lt;key&gt;).
 */
public class CacheUtils {

    private CacheUtils() {
    }

    private static File file(Context context, String group, String key) {
        return new File(new File(context.getCacheDir(), group), key);
    }

    /**
     * The text kept under key, or null when there is none or it was written more than maxAgeDays
     * days ago (maxAgeDays 0 or less: no age limit).
     */
    public static String read(Context context, String group, String key, int maxAgeDays) {
        if (context == null) {
            return null;
        }
        File f = file(context, group, key);
        if (!f.isFile()) {
            return null;
        }
        if (maxAgeDays > 0 && System.currentTimeMillis() - f.lastModified() > TimeUnit.DAYS.toMillis(maxAgeDays)) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.error("CacheUtils.read", e);
            return null;
        }
    }

    /** Keeps text under key, after what is there when append, else in its place. */
    public static void write(Context context, String group, String key, String text, boolean append) {
        if (context == null || text == null) {
            return;
        }
        File f = file(context, group, key);
        File dir = f.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(f, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.error("CacheUtils.write", e);
        }
    }

    public static void remove(Context context, String group, String key) {
        if (context != null) {
            //noinspection ResultOfMethodCallIgnored
            file(context, group, key).delete();
        }
    }
}
