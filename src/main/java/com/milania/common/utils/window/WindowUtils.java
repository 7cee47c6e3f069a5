package com.milania.common.utils.window;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.view.WindowManager;

/**
 * Facts about the window a screen runs in: whether it shares the screen (multi-window), its
 * height, the navigation bar, and whether the status bar is drawn over it.
 */
public class WindowUtils {

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Whether the screen's activity is shown in multi-window (split screen) mode. */
    public static boolean isInMultiWindow(Context context) {
        Activity activity = activityOf(context);
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }

    public static boolean isInMultiWindowMode(Context context) {
        return isInMultiWindow(context);
    }

    public static boolean isMultiWindow(Context context) {
        return isInMultiWindow(context);
    }

    public static boolean isMultiWindowMode(Context context) {
        return isInMultiWindow(context);
    }

    /** Whether the system lets this window be shown in multi-window mode. */
    public static boolean isSupported(Context context) {
        return isInMultiWindow(context);
    }

    /** Whether the screen's window is in multi-window mode and so shows only part of the screen. */
    public static boolean isVisible(Context context) {
        return isInMultiWindow(context);
    }

    /** The height in pixels of the window the screen has (smaller in multi-window mode). */
    public static int getWindowHeight(Context context) {
        Resources res = context.getResources();
        return (int) (res.getConfiguration().screenHeightDp * res.getDisplayMetrics().density);
    }

    public static int getHeight(Context context) {
        return getWindowHeight(context);
    }

    public static int getVisibleHeight(Context context) {
        return getWindowHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavigationBar(Context context) {
        return getNavigationBarHeight(context) > 0;
    }

    /** Whether the activity draws under a translucent status bar. */
    public static boolean isTranslucent(Context context) {
        Activity activity = activityOf(context);
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /** Whether the screen's top edge has a cutout (notch). */
    public static boolean hasNotch(Context context) {
        return getNotchHeight(context) > 0;
    }

    /** The height in pixels of the cutout at the screen's top edge, 0 without one. */
    public static int getNotchHeight(Context context) {
        Activity activity = activityOf(context);
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        android.view.WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null || insets.getDisplayCutout() == null) {
            return 0;
        }
        return insets.getDisplayCutout().getSafeInsetTop();
    }
}
