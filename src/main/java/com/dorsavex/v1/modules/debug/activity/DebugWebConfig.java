package com.dorsavex.v1.modules.debug.activity;

import android.content.Context;

import com.milania.utils.PrefsUtils;

/**
 * The debug screen's web-config switch: whether the debug web config is on, kept in preferences
 * as "1" (on) or "0".
 */
class DebugWebConfig {

    static final String KEY = "debug_web_config";

    static boolean isEnabled(Context context) {
        return "1".equals(PrefsUtils.getString(context, KEY));
    }

    static void setEnabled(Context context, boolean enabled) {
        PrefsUtils.putString(context, KEY, enabled ? "1" : "0");
    }
}
