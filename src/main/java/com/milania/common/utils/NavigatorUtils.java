package com.milania.common.utils;

import android.app.Activity;

import com.milania.navigator.Navigator;

/**
 * Keeps the navigator's current page (the referrer of the next link opened) in step with the
 * screen that shows: each form records path as the current page.
 */
public class NavigatorUtils {

    private NavigatorUtils() {
    }

    public static void updatePagePath(Activity activity, String path, boolean force) {
        if (path != null && (force || activity == null || !activity.isFinishing())) {
            Navigator.updateCurrentUrl(path);
        }
    }

    public static void syncPagePath(Activity activity, String path, boolean force) {
        updatePagePath(activity, path, force);
    }

    public static void recordPage(Activity activity, String path, boolean force) {
        updatePagePath(activity, path, force);
    }

    public static void registerPage(Activity activity, String path, boolean force) {
        updatePagePath(activity, path, force);
    }

    public static void subscribeScreenShot(Activity activity, String path, boolean force) {
        updatePagePath(activity, path, force);
    }
}
