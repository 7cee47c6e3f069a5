package com.milania.common.storage.pref;

import com.milania.utils.PrefsUtils;

/** Remembers, per key, that a one-time hint or guide has been shown. */
public class OnceShowHelper {
    private static final String PREFIX = "once_show_";

    public static boolean isShown(String key) {
        return PrefsUtils.getBoolean(PREFIX + key, false);
    }

    public static boolean hasShown(String key) {
        return isShown(key);
    }

    public static void setOnceShow(String key) {
        PrefsUtils.putBoolean(PREFIX + key, true);
    }
}
