// Stand-in for the Tencent X5 web kernel's QbSdk (not served by any registry). There is no X5
// kernel here: the stand-in WebView always runs on Android's own WebView, so initialising reports
// that the X5 kernel did not load.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.io.File;

public class QbSdk {
    private static boolean forcedSystem;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void preInit(Context context, PreInitCallback callback) {
        initX5Environment(context, callback);
    }

    public static void forceSysWebView() {
        forcedSystem = true;
    }

    public static boolean isForcedSysWebView() {
        return forcedSystem;
    }

    /** Deletes the web view's cache folders; cookies too when asked. */
    public static void clearAllWebViewCache(Context context, boolean isClearCookie) {
        File dataDir = new File(context.getApplicationInfo().dataDir);
        for (String name : new String[]{"app_webview", "cache/WebView", "app_webview/Cache"}) {
            deleteTree(new File(dataDir, name + "/Cache"));
        }
        deleteTree(new File(context.getCacheDir(), "WebView"));
        if (isClearCookie) {
            CookieManager.getInstance().removeAllCookie();
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
