package com.milania.common.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The native side of a page's bridge: handlers registered by name, and the calls the page makes
 * to them. A call to a name with no handler does nothing.
 */
public class YitBridge {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public void registerHandler(String bridgeName, BridgeHandler handler) {
        handlers.put(bridgeName, handler);
    }

    public void callHandler(Context context, String bridgeName, Object param, BridgeCallback callback) throws Exception {
        BridgeHandler handler = handlers.get(bridgeName);
        if (handler != null) {
            handler.handle(context, bridgeName, param, callback);
        }
    }
}
