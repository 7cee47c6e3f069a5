package com.milania.yitbridge;

/**
 * Settings of the app's native bridge to its hybrid (web and Flutter) pages. The bridge is off
 * unless enabled; debug mode is set by the application at start.
 */
public class BridgeSettings {

    private static boolean debug;
    private static boolean enabled;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** A service that a module offers to the others (registered with DebugFlags.registerService). */
    public static <T> T getService(Class<T> type) {
        return DebugFlags.getService(type);
    }
}
