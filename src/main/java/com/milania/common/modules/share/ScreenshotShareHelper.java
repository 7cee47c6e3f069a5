package com.milania.common.modules.share;

import com.milania.common.utils.RouterUtils;

/** Where a screenshot of a page is shared from: the app's share screen. */
public class ScreenshotShareHelper {
    public interface UrlCallback {
        void onUrl(String url);
    }

    public static void fetchShareUrl(String pagePath, UrlCallback callback) {
        if (callback != null) callback.onUrl(RouterUtils.SHARE);
    }
}
