/*
 * Wraps Android SharedPreferences: each call resolves a context, opens the named file in private
 * mode and falls back to a default when the key is missing. Writes use apply, so the new value can
 * be read at once while the disk write happens later on its own. Methods without a context reach
 * the same main file as those that take one.
 */
package com.milania.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.milania.common.base.app.AppContext;

import java.util.Set;

/**
 * The app's saved settings: one preferences file ("app_prefs"). Calls may pass a context or
 * not; without one the application's is used. "Global" values live in a second file that a
 * sign-out keeps ("app_prefs_global").
 */
public class PrefsUtils {
    private static final String FILE = "app_prefs";
    private static final String GLOBAL = "app_prefs_global";

    /**
     * Uses the application context of whatever is passed, so an activity and the app resolve to
     * the same file; with null, the instance from AppContext is used.
     */
    private static Context app(Context c) {
        return c != null ? c.getApplicationContext() : AppContext.instance();
    }

    public static SharedPreferences getPreferences(Context context) {
        return app(context).getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() { return getPreferences(null); }

    private static SharedPreferences global() { return app(null).getSharedPreferences(GLOBAL, Context.MODE_PRIVATE); }

    /**
     * A missing key reads as "" here, unlike the overloads that take a default.
     */
    public static String getString(Context context, String key) { return getPreferences(context).getString(key, ""); }
    public static String getString(Context context, String key, String def) { return getPreferences(context).getString(key, def); }
    public static String getString(String key, String def) { return prefs().getString(key, def); }
    public static void putString(Context context, String key, String value) { getPreferences(context).edit().putString(key, value).apply(); }
    public static void putString(String key, String value) { prefs().edit().putString(key, value).apply(); }
    public static String get(String key, String def) { return getString(key, def); }
    public static void put(String key, String value) { putString(key, value); }

    public static boolean getBoolean(String key, boolean def) { return prefs().getBoolean(key, def); }
    public static void putBoolean(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); }
    public static long getLong(String key, long def) { return prefs().getLong(key, def); }
    public static void putLong(String key, long value) { prefs().edit().putLong(key, value).apply(); }
    /**
     * Under Android's rules the returned set must not be changed; copy it, edit the copy and write
     * that back.
     */
    public static Set<String> getStringSet(String key, Set<String> def) { return prefs().getStringSet(key, def); }
    public static void putStringSet(String key, Set<String> value) { prefs().edit().putStringSet(key, value).apply(); }

    public static String getGlobal(String key) { return global().getString(key, ""); }
    public static void putGlobal(String key, String value) { global().edit().putString(key, value).apply(); }

    /**
     * Removes the key from the main file only; values in the global file are untouched.
     */
    public static void remove(String key) { prefs().edit().remove(key).apply(); }
}
