/*
 * Handles the login broadcast. When the intent marks a login, it refreshes push registration; when
 * it marks a logout, it wipes the X5 web cache, web storage and cookies.
 */
package com.dorsavex.v1.base;

import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebStorage;
import com.dorsavex.lib.browser.modules.x5web.utils.X5WebUtils;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.referenced.jpush.JPushHelper;
import com.milania.utils.IntentChecks;
import com.milania.utils.ListUtils;

public class AppGlobalBroadcaseReceiver extends SafetyBroadcastReceiver {
    @Override
    public void onSafeReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Returns before the switch when the action is empty, because switching on a null String
        // would throw NullPointerException.
        if (ListUtils.isEmpty(action)) return;
        switch (action) {
            case "loginaction":
                // An intent that is neither a login nor a logout does nothing.
                if (IntentChecks.isLogin(intent)) {
                    // 用户登录、重新登录后需要更新极光推送
                    JPushHelper.refresh();
                }else if (IntentChecks.isLogout(intent)){
                    //用户注销登陆后需要清除H5缓存数据
                    X5WebUtils.clearCache(context);
                    WebStorage.getInstance().deleteAllData();
                    CookieManager.getInstance().removeAllCookie();
                }
                break;
        }
    }
}
