package com.milania.utils.track.page;

import java.util.UUID;

/**
 * The page the user is on, as the screens record it when they show (BaseActivity.recordPageUrl):
 * its class and link. Calls to the gateway carry the page's link; a page id is its class name.
 */
public class CurrentPageHelper {
    private static volatile String pageName = "";
    private static volatile String pageUrl = "";

    public static void record(String name, String url) {
        pageName = name == null ? "" : name;
        pageUrl = url == null ? "" : url;
    }

    public static String getCurrentPage() {
        return pageUrl;
    }

    public static String getCurrentPageUrl() {
        return pageUrl;
    }

    public static String currentPageUrl() {
        return pageUrl;
    }

    public static String getPageUrl() {
        return pageUrl;
    }

    public static String getCurrentPageId() {
        return pageName;
    }

    public static String getPageId() {
        return pageName;
    }

    /** The page as one key: its class and link. */
    public static String getPageKey() {
        return pageName + "|" + pageUrl;
    }

    /** A fresh id for one request made from the current page. */
    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
