package com.milania.utils;

/** Log calls under the name most of the older modules use; see {@link Logger}. */
public class LogUtils extends Logger {
    public static void log(String msg) { d("LogUtils", msg); }
    public static void debug(String msg) { d("LogUtils", msg); }
    public static void info(String msg) { info("LogUtils", msg); }
    public static void logException(String tag, Throwable e, boolean report) { error(tag, e, report); }
    public static void logError(String tag, Throwable e, boolean report) { error(tag, e, report); }
    public static void reportError(String tag, Throwable e, boolean report) { error(tag, e, report); }
    public static void reportException(String tag, Throwable e) { error(tag, e, true); }
}
