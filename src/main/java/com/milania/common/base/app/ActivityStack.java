package com.milania.common.base.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, oldest first, and the one last resumed (topActivity). AppContext keeps
 * it from the activity lifecycle; a screen that is finishing leaves it at once.
 */
public class ActivityStack {

    /** The screen last resumed that is still open, or null. */
    public static Activity topActivity;

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static synchronized void add(Activity activity) {
        if (activity != null && !ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static synchronized void onResumed(Activity activity) {
        add(activity);
        topActivity = activity;
    }

    public static synchronized void remove(Activity activity) {
        ACTIVITIES.remove(activity);
        if (topActivity == activity) {
            topActivity = ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
        }
    }

    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(ACTIVITIES);
    }
}
