package com.dorsavex.lib.modules.mine.util;

import android.text.TextUtils;
import android.view.View;

import com.milania.bi.BiHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a click on a check-in page card: its tracking code, the card's product id (or price)
 * and the link it opens.
 */
public class ClickTracker {

    public static void trackClick(View view, String spm, Object value, String targetUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("value", String.valueOf(value));
        if (!TextUtils.isEmpty(targetUrl)) {
            params.put("url", targetUrl);
        }
        BiHelper.trackClick(view, spm, params);
    }
}
