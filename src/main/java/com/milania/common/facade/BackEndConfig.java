package com.milania.common.facade;

import android.text.TextUtils;

import com.milania.utils.PrefsUtils;

/**
 * The backend messages kept for the screens that show them, one JSON text per message key. A
 * message shown (or dropped) is stored again as empty, so it is not shown twice.
 */
public class BackEndConfig {

    private static final String PREFIX = "backend_msg_";

    private BackEndConfig() {
    }

    /** Keeps content under key; null or "" clears it. */
    public static void put(String key, String content) {
        if (TextUtils.isEmpty(content)) {
            PrefsUtils.remove(PREFIX + key);
        } else {
            PrefsUtils.putString(PREFIX + key, content);
        }
    }

    public static void save(String key, String content) {
        put(key, content);
    }

    public static void setMessage(String key, String content) {
        put(key, content);
    }

    /** The message was shown: its content is replaced (usually by "" or null, which clears it). */
    public static void markHandled(String key, String content) {
        put(key, content);
    }

    /** The content kept under key, or "" when there is none. */
    public static String get(String key) {
        return PrefsUtils.getString(PREFIX + key, "");
    }

    public static String load(String key) {
        return get(key);
    }
}
