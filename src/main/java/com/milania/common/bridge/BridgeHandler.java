package com.milania.common.bridge;

import android.content.Context;

/** Handles one named call that a page makes through the bridge. */
public interface BridgeHandler {
    void handle(Context context, String bridgeName, Object param, BridgeCallback callback) throws Exception;
}
