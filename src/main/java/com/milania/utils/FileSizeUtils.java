package com.milania.utils;

import java.util.Locale;

/**
 * File sizes as people read them.
 */
public class FileSizeUtils {

    /** 512 gives "512B", 1536 gives "1.50KB"; KB, MB and GB go by 1024. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f%s", size, units[unit]);
    }
}
