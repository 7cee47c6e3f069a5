package com.milania.yitbridge;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Services that one module offers to the others (share code, search words, reports, ...): a module
 * registers its implementation under the service's type; callers ask for it and get null when no
 * module offers it.
 */
public final class DebugFlags {
    private static final ConcurrentHashMap<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private DebugFlags() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    /** Whether the debug build's logging is on. */
    public static boolean isEnabled() {
        return BridgeSettings.isDebug();
    }

    /** Whether this is a debug build (the debug pages open only then). */
    public static boolean isDebug() {
        return BridgeSettings.isDebug();
    }
}
