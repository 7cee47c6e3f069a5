package com.milania.common.utils;

import android.app.Activity;

import com.milania.bi.BiTracker;

/** Files the tracking events that follow under the screen just shown and the path it was opened with. */
public final class PageReportUtils {
    private PageReportUtils() {
    }

    public static void report(Activity activity, String navigatorPath) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BiTracker.get().setCurrentBIPage(activity);
        BiTracker.get().setCurrentPagePath(navigatorPath);
    }
}
