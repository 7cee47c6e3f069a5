package com.milania.common.utils;

import android.app.Activity;

/**
 * What the profile steps (gender, then interests, then the welcome coupon) remember while the
 * user goes through them, and the page they started from; clear() forgets it when they end.
 */
public class HistoryCache {

    private static String historyGender = "";
    private static int[] historyTags;
    private static String fromPage = "";

    private HistoryCache() {
    }

    public static String getHistoryGender() {
        return historyGender;
    }

    public static void setHistoryGender(String gender) {
        historyGender = gender == null ? "" : gender;
    }

    public static int[] getHistoryTags() {
        return historyTags;
    }

    public static void setHistoryTags(int[] tags) {
        historyTags = tags;
    }

    public static String getFromPage() {
        return fromPage;
    }

    public static void setFromPage(String page) {
        fromPage = page == null ? "" : page;
    }

    /** The screen at path shows: it is the navigator's current page. */
    public static void record(Activity activity, String path, boolean force) {
        NavigatorUtils.updatePagePath(activity, path, force);
    }

    public static void clear() {
        historyGender = "";
        historyTags = null;
        fromPage = "";
    }
}
