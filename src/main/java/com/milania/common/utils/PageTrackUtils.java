package com.milania.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.milania.bi.BiTracker;
import com.milania.utils.page.PageUrlTracker;

/**
 * The page view of a page inside a screen (a home tab's own page): when shown, its path becomes the
 * current page of the screen's tracking.
 */
public class PageTrackUtils {

    public static void trackPage(Activity activity, String pagePath, boolean shown) {
        if (!shown || activity == null || TextUtils.isEmpty(pagePath)) {
            return;
        }
        BiTracker.get().setCurrentPagePath(pagePath);
        PageUrlTracker.INSTANCE.setCurrentPageUrl(pagePath);
    }
}
