/*
 * Forwards Weex JavaScript log calls to android.util.Log, one method per level. a goes to Log.wtf,
 * d to debug, e to error, i to info and v to verbose. debugLog writes debug output under the fixed
 * tag weex-debug. Tags and messages arrive as Objects and are logged through toString, so every
 * argument must be non-null.
 */
package com.dorsavex.module.weex.module;

import android.util.Log;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class WXLogModule extends WXModule {
    @JSMethod(uiThread = true)
    public void a(Object tag, Object msg) {
        Log.wtf(tag.toString(), msg.toString());
    }

    @JSMethod(uiThread = true)
    public void d(Object tag, Object msg) {
        Log.d(tag.toString(), msg.toString());
    }

    @JSMethod(uiThread = true)
    public void debugLog(Object msg) {
        Log.d("weex-debug", msg.toString());
    }

    @JSMethod(uiThread = true)
    public void e(Object tag, Object msg) {
        Log.e(tag.toString(), msg.toString());
    }

    @JSMethod(uiThread = true)
    public void i(Object tag, Object msg) {
        Log.i(tag.toString(), msg.toString());
    }

    @JSMethod(uiThread = true)
    public void v(Object tag, Object msg) {
        Log.v(tag.toString(), msg.toString());
    }
}
