package com.dorsavex.lib.browser.modules.x5web.utils;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Start-up and logout helpers for the web kernel.
 */
public class X5WebUtils {
    private static boolean initialized;

    /**
     * Called by the home screen once it is up: turns cookies on and warms the kernel, once per
     * process.
     */
    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        CookieManager.getInstance().setAcceptCookie(true);
        QbSdk.preInit(context.getApplicationContext(), null);
    }

    /**
     * Clears the H5 pages' cached files after logout; the caller clears storage and cookies.
     */
    public static void clearCache(Context context) {
        QbSdk.clearAllWebViewCache(context, false);
    }
}
