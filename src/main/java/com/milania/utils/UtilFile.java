package com.milania.utils;

import com.milania.common.base.app.AppContext;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File helpers of the settings screen's cache entry: the folder sizes it sums, the size text it
 * shows and the folders it empties.
 */
public class UtilFile {

    /** The folder of the downloaded video segments (under the app's cache folder). */
    public static String segCachePath = AppContext.instance() == null ? "seg_cache"
            : new File(AppContext.instance().getCacheDir(), "seg_cache").getPath();

    /** The bytes of every file under the folder; 0 when it does not exist. */
    public static long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) {
            return 0;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /** The size as text: "0B" when empty, else B, KB, MB or GB with two decimals. */
    public static String formetFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        DecimalFormat format = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** Deletes what the folder holds and the folder itself. */
    public static void deleteFolder(File folder) {
        if (folder == null || !folder.exists()) {
            return;
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFolder(file);
            }
        }
        folder.delete();
    }
}
