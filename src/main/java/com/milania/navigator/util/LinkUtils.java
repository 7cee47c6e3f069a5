package com.milania.navigator.util;

import android.text.TextUtils;

import com.dorsavex.mobile.app.client.util.UrlConfig;

/**
 * Links as they arrive from pushes and scanned codes, made into links the navigator opens.
 */
public class LinkUtils {

    private LinkUtils() {
    }

    /**
     * Trims the link; a link without scheme ("//host/x") gets https, a path ("/r/product") the
     * app's web host. Anything else is returned as it is ("" for null).
     */
    public static String normalizeLink(String link) {
        if (link == null) {
            return "";
        }
        String result = link.trim();
        if (result.startsWith("//")) {
            return "https:" + result;
        }
        if (result.startsWith("/")) {
            String host = TextUtils.isEmpty(UrlConfig.webBaseUrl) ? "" : UrlConfig.webBaseUrl;
            if (!host.startsWith("http")) {
                host = "https://" + host;
            }
            if (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            return host + result;
        }
        return result;
    }
}
