package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.component.WXComponent;

/** Stand-in for the Weex engine's module base (com.taobao.weex, not served here). */
public abstract class WXModule {

    public WXSDKInstance mWXSDKInstance;

    protected final WXComponent findComponent(String ref) {
        return mWXSDKInstance == null ? null : mWXSDKInstance.getComponent(ref);
    }
}
