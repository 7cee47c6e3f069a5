package com.milania.yitbridge;

import android.app.Activity;

/**
 * Entry to the bridge settings and services: the debug flag the application sets at start, the
 * services that modules register, and a new bridge for each page that asks for one.
 */
public final class BridgeConfig {

    private BridgeConfig() {
    }

    public static boolean isDebug() {
        return BridgeSettings.isDebug();
    }

    /** The service registered for the type, or null when no module offers it. */
    public static <T> T get(Class<T> type) {
        return DebugFlags.getService(type);
    }

    /** A new bridge of the given type for the page of the activity. */
    public static <T> T getBridge(Class<T> type, Activity activity) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
