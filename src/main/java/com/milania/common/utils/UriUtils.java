package com.milania.common.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reading parts of links.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /** The value of a query parameter of a link, or null when the link or the parameter is absent. */
    public static String getQueryParameter(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return null;
        }
    }
}
