/*
 * Extends FileProvider so that creating the provider also subscribes it to the default EventBus
 * for user status events. A login event calls JPushHelper.onLogin. A logout clears the X5 web
 * cache, all web storage data and all cookies.
 */
package com.milania.module.shell;

import androidx.core.content.FileProvider;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebStorage;
import com.dorsavex.lib.browser.modules.x5web.utils.X5WebUtils;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.referenced.jpush.JPushHelper;
import com.milania.yitbridge.YitBridgeTrojan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        // EventBus refuses to register the same subscriber twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStatusChange(UserStatusEvent event) {
        // Login is checked first, so an event that reports both states runs only the login branch.
        if (event.isLogin()) {
            JPushHelper.onLogin();
        } else if (event.isLogout()) {
            X5WebUtils.clearCache(YitBridgeTrojan.getApplicationContext());
            WebStorage.getInstance().deleteAllData();
            final CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
        }
    }
}
