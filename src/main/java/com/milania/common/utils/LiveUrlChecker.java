package com.milania.common.utils;

import android.net.Uri;
import android.text.TextUtils;

/** Whether a page link carries a live stream to show beside the page (its "liveStreamUrl" parameter). */
public class LiveUrlChecker {
    public static boolean hasLiveStream(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        return !uri.isOpaque() && !TextUtils.isEmpty(uri.getQueryParameter("liveStreamUrl"));
    }
}
