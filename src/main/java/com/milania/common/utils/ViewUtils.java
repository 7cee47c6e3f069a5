package com.milania.common.utils;

import android.view.View;

/**
 * Small view helpers.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /** Something to run when a view is attached (shown), e.g. to report its exposure. */
    public interface ViewCallback {
        void onViewAttached();
    }

    /** Gives each view that is not null the visibility. */
    public static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
