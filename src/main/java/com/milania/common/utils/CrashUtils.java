package com.milania.common.utils;

import com.milania.utils.PrefsUtils;

/**
 * The last crash's log, as kept in preferences under "crashlog" ("" when there is none).
 */
public class CrashUtils {

    static final String KEY_CRASH_LOG = "crashlog";

    public static String getCrashLog() {
        return PrefsUtils.getString(KEY_CRASH_LOG, "");
    }
}
