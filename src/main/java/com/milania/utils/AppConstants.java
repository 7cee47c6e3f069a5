package com.milania.utils;

/**
 * The app's web addresses: the host its H5 pages live on, which relative links are joined to.
 */
public class AppConstants {

    public static final String WEB_HOST = "https://h5app.store.example";
    public static final String WEB_BASE_URL = WEB_HOST;
    public static final String H5_HOST = WEB_HOST;
    public static final String H5_BASE_URL = WEB_HOST;
    public static final String h5Host = WEB_HOST;
    /** The gateway environments the app can switch between (debug screen). */
    public static final String[] environments = com.dorsavex.mobile.app.client.util.UrlConfig.ENVIRONMENTS;
    /** The search result page's name for its floating entrance. */
    public static final String SEARCH_RESULT_PAGE = "SEARCH_RESULT";
    /** The unit of the coupon pop-ups' re-show interval: an hour, in milliseconds. */
    public static final int COUPON_INTERVAL_UNIT = 60 * 60 * 1000;
}
