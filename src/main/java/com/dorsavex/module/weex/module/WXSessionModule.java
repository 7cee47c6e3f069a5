/*
 * Answers Weex JavaScript questions about the current session from AppSession: login state, VIP
 * and SVIP status, and the web host.
 */
package com.dorsavex.module.weex.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.app.AppSession;

public class WXSessionModule extends WXModule {

    @JSMethod(uiThread = true)
    public void isLogin(final JSCallback callback) {
        callback.invoke(AppSession.getInstance().isLoggedIn());
    }

    @JSMethod(uiThread = true)
    public void isVipAccount(final JSCallback callback) {
        // A session with no vipInfo counts as not VIP instead of failing. getUserVipInfo itself
        // must return a non-null object.
        if (AppSession.getInstance().getUserVipInfo().vipInfo != null) {
            callback.invoke(AppSession.getInstance().getUserVipInfo().vipInfo.isVip);
        } else {
            callback.invoke(false);
        }
    }

    @JSMethod(uiThread = true)
    public void isSVipAccount(final JSCallback callback) {
        // Same rule as isVipAccount, but reads the isSVip flag.
        if (AppSession.getInstance().getUserVipInfo().vipInfo != null) {
            callback.invoke(AppSession.getInstance().getUserVipInfo().vipInfo.isSVip);
        } else {
            callback.invoke(false);
        }
    }

    /**
     * Still answers with UrlConfig.webHost even though it is marked deprecated.
     */
    @JSMethod(uiThread = true)
    @Deprecated
    public void getWebHost(final JSCallback callback) {
        callback.invoke(UrlConfig.webHost);
    }
}
