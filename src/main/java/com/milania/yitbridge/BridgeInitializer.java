package com.milania.yitbridge;

/** The services that the modules offer one another (the same registry as DebugFlags). */
public final class BridgeInitializer {

    private BridgeInitializer() {
    }

    public static <T> T getService(Class<T> type) {
        return DebugFlags.getService(type);
    }
}
