/*
 * Every call ends in android.util.Log, and many methods are other names that route into d, info,
 * warn or one of the error forms. The debug, info and warn paths are skipped when enabled is
 * false, while the error forms always write.
 */
package com.milania.utils;

import android.util.Log;

/**
 * App log, written to logcat. Every level takes a tag and a message; error forms also take the
 * exception. The boolean on error/report marks a fault worth reporting; here it is logged as such.
 */
public class Logger {
    /**
     * Public and mutable, and read on each call, so a change applies from the next log line on;
     * the error forms ignore it.
     */
    public static boolean enabled = true;

    /**
     * Joins the parts with single spaces using their toString, so ("id", 5, null) becomes "id 5
     * null".
     */
    private static String text(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(p);
        }
        return sb.toString();
    }

    public static void d(String tag, Object... msg) { if (enabled) Log.d(tag, text(msg)); }
    public static void debug(String tag, Object... msg) { d(tag, msg); }
    public static void logDebug(String tag, Object... msg) { d(tag, msg); }
    public static void log(String tag, Object... msg) { d(tag, msg); }
    public static void log(String msg) { d("Logger", msg); }
    public static void info(String tag, Object... msg) { if (enabled) Log.i(tag, text(msg)); }
    public static void logInfo(String tag, Object... msg) { info(tag, msg); }
    public static void logMessage(String tag, String msg) { info(tag, msg); }
    public static void warn(String tag, Object... msg) { if (enabled) Log.w(tag, text(msg)); }
    public static void logWarning(String tag, String msg) { warn(tag, msg); }
    /**
     * String.valueOf makes a null message log as "null".
     */
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void error(String tag, Throwable e) { Log.e(tag, String.valueOf(e), e); }
    /**
     * With report true the message is "[report] " followed by the exception's toString, and the
     * stack trace goes in as the throwable argument.
     */
    public static void error(String tag, Throwable e, boolean report) { Log.e(tag, (report ? "[report] " : "") + e, e); }
    public static void e(String tag, Throwable e) { error(tag, e); }
    public static void e(String tag, String msg) { error(tag, msg); }
    public static void logError(String tag, Throwable e) { error(tag, e); }
    public static void logError(String tag, String msg) { error(tag, msg); }
    public static void logError(String tag, String msg, Throwable e) { Log.e(tag, msg, e); }
    public static void logE(String tag, Throwable e) { error(tag, e); }
    public static void logException(String tag, Throwable e) { error(tag, e); }
    public static void report(String tag, Throwable e, boolean report) { error(tag, e, report); }
    public static void reportException(String tag, Throwable e) { error(tag, e, true); }
}
