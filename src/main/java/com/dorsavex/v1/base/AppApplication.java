/*
 * Application subclass that initializes the Weex and QR modules on the main process and then sets
 * up the web engine on a worker thread, choosing X5 or the system WebView from X5Settings. The
 * resume and pause callbacks write foreground and background times into AdManager.
 */
package com.dorsavex.v1.base;

import android.app.Activity;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;
import com.dorsavex.lib.modules.qr.QrModuleInitializer;
import com.dorsavex.module.weex.WeexModuleInitializer;
import com.milania.common.base.app.AppContext;
import com.milania.common.modules.ad.core.manager.AdManager;
import com.milania.common.modules.navigator.mappings.X5Settings;
import com.milania.utils.AppTimes;
import com.milania.utils.LogUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.BridgeSettings;

public class AppApplication extends AppContext {

    @Override
    protected void attachBaseContext(Context base) {
        // Runs after super, so the base context is attached before the bridge settings are
        // touched.
        super.attachBaseContext(base);
        BridgeSettings.setDebug("update".equals("a_developer"));
    }

    @Override
    public void initOnMainProcess() {
        super.initOnMainProcess();
        WeexModuleInitializer.init(this);
        QrModuleInitializer.init(this);
        // X5 setup runs off the main thread so it does not hold up startup. The Weex and QR
        // initializers above have already returned before it is queued.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                initx5();
            }
        });
    }

    private void initx5() {
        // Only a setting of exactly 1 enables X5. Any other value, including 0, forces the system
        // WebView.
        if (X5Settings.getInstance().getUseX5Webkit() == 1) {
            QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

                @Override
                public void onViewInitFinished(boolean isSuccess) {
                    // x5内核初始化完成的回调，为true表示x5内核加载成功
                    isInitX5Web = isSuccess;
                    // isInitX5Web keeps the callback result. A failure is logged as an error that
                    // carries both the result and the current setting.
                    if (isInitX5Web) {
                        LogUtils.info("切换x5内核成功");
                    } else {
                        LogUtils.error("initX5Environment", new RuntimeException("切换x5失败:" + isSuccess + "|UseX5Webkit():" + X5Settings.getInstance().getUseX5Webkit()), true);
                    }
                }

                @Override
                public void onCoreInitFinished() {

                }

            });
        } else {
            LogUtils.info("强制使用原生内核");
            QbSdk.forceSysWebView();
        }
    }

    @Override
    public void onApplicationResume(Activity activity) {
        super.onApplicationResume(activity);
        // Each resume overwrites the foreground timestamp and marks that the app has resumed at
        // least once.
        AdManager.getInstance().setAppStartForegroundTime(AppTimes.now());
        AppTimes.hasResumed = true;
    }

    @Override
    public void onApplicationPause(Activity activity) {
        super.onApplicationPause(activity);
        AdManager.getInstance().setAppStartBackgroundTime(AppTimes.now());
    }

}
