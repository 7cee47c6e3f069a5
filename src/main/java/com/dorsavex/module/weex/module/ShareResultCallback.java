/*
 * Adapts the app's share listener to a Weex JS callback: each success, error or cancel becomes one
 * map sent through report. A null callback turns every result into a no-op.
 */
package com.dorsavex.module.weex.module;

import com.taobao.weex.bridge.JSCallback;
import com.milania.common.feature.share.ShareResultDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the Weex page how its share ended: the callback gets the page path, the channel and the
 * result ("success", "error" or "cancel").
 */
class ShareResultCallback implements ShareResultDispatcher.ShareListener {

    private final JSCallback callback;
    private final String path;

    ShareResultCallback(WXShareModule module, JSCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    /**
     * Builds a fresh map on each call, so the page always gets the path, type and result keys; the
     * type is passed on as the share layer gives it.
     */
    private void report(String type, String result) {
        if (callback == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("path", path);
        data.put("type", type);
        data.put("result", result);
        callback.invoke(data);
    }

    @Override
    public void onResult(String type) {
    }

    @Override
    public void onSuccess(String type) {
        report(type, "success");
    }

    @Override
    public void onError(String type) {
        report(type, "error");
    }

    @Override
    public void onCancel(String type) {
        report(type, "cancel");
    }
}
