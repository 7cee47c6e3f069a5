/*
 * Lets Weex JavaScript read and write string values in KeyValueStore by key.
 */
package com.dorsavex.module.weex.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.milania.utils.KeyValueStore;

public class WXKeyValueModule extends WXModule {

    @JSMethod(uiThread = true)
    public void getString(String key, final JSCallback callback) {
        // A missing key reads as the empty-string default. A null callback skips the reply, but
        // the read still happens.
        String obj = KeyValueStore.get(key, "");
        if (callback != null) {
            callback.invoke(obj);
        }
    }
    @JSMethod(uiThread = true)
    public void putString(String key, String value) {
        KeyValueStore.put(key, value);
    }

}
