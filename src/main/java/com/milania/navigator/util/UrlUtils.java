package com.milania.navigator.util;

/**
 * The link a share sends (its share id): an app path or a scheme-less link made absolute, as
 * {@link UrlHelper#toShareUrl}. The share screens call it under these names.
 */
public class UrlUtils extends UrlHelper {

    public static String formatUrl(String url) {
        return toShareUrl(url);
    }

    public static String resolve(String url) {
        return toShareUrl(url);
    }

    public static String convertUrl(String url) {
        return toShareUrl(url);
    }

    public static String buildShareUrl(String url) {
        return toShareUrl(url);
    }
}
