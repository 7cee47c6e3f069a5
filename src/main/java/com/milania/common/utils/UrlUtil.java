package com.milania.common.utils;

/**
 * Links as the app opens them.
 */
public class UrlUtil {

    /** A path ("/r/x") or scheme-relative link ("//host/x") made a whole link on the web host. */
    public static String addHostIfNeed(String url) {
        return TextUtils2.normalizeUrl(url);
    }
}
