package com.milania.common.bridge;

/** Hears a bridge handler's result. */
public interface BridgeCallback {
    void onResult(Object result);
}
