package com.milania.common.utils;

import com.milania.utils.AppConstants;

/**
 * Text helpers for links and labels.
 */
public class TextUtils2 {

    /**
     * A link made whole: trimmed, a scheme-relative "//host/..." gets https, a path "/..." gets the
     * web host. null gives "".
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        String link = url.trim();
        if (link.startsWith("//")) {
            return "https:" + link;
        }
        if (link.startsWith("/")) {
            return AppConstants.WEB_HOST + link;
        }
        return link;
    }
}
