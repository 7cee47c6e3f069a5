package com.milania.common.utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Small view helpers.
 */
public class ViewUtils {

    /** The views marked with setFlag (a view that is gone from memory leaves the map). */
    private static final Map<View, Boolean> FLAGS = new WeakHashMap<>();

    private ViewUtils() {
    }

    /** Marks the view (true) or clears its mark (false), e.g. a view that reports its own BI events. */
    public static void setFlag(View view, boolean flag) {
        if (view == null) {
            return;
        }
        synchronized (FLAGS) {
            if (flag) {
                FLAGS.put(view, true);
            } else {
                FLAGS.remove(view);
            }
        }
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
