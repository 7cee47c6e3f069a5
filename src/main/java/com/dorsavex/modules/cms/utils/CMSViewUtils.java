package com.dorsavex.modules.cms.utils;

import android.view.View;

/**
 * View checks of the CMS pages.
 */
public final class CMSViewUtils {

    private CMSViewUtils() {
    }

    /** True when the view exists and is visible (the page shows content). */
    public static boolean isViewShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
