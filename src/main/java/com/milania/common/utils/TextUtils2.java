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

    /**
     * The link with its query parameter key set to value: replaced where the link has it, added
     * where it has not. null gives "".
     */
    public static String replaceQueryParam(String url, String key, String value) {
        if (url == null) {
            return "";
        }
        android.net.Uri uri = android.net.Uri.parse(url);
        android.net.Uri.Builder builder = uri.buildUpon().clearQuery();
        boolean replaced = false;
        for (String name : uri.getQueryParameterNames()) {
            if (name.equals(key)) {
                builder.appendQueryParameter(key, value);
                replaced = true;
            } else {
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        if (!replaced) {
            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }
}
