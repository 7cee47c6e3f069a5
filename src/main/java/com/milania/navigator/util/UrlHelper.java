package com.milania.navigator.util;

/** Links as they leave the app. */
public class UrlHelper {

    /** The link a share sends: an app path or a scheme-less link made absolute (LinkUtils). */
    public static String toShareUrl(String url) {
        return LinkUtils.normalizeLink(url);
    }
}
