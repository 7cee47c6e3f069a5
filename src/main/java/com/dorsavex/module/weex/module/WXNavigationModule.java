/*
 * Receives a navigation bar title from Weex JavaScript and only writes it to the debug log; no
 * view is changed.
 */
package com.dorsavex.module.weex.module;

import android.util.Log;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class WXNavigationModule extends WXModule {
    @JSMethod(uiThread = true)
    public void setNavigationBarTitle(Object title) {
        Log.d("WXNavigationModule", title.toString());
    }
}
