package com.dorsavex.modules.productinfo.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Whether a page is drawn under the status bar (a transparent or translucent status bar), so its
 * top content needs the bar's height as padding.
 */
public class ImmersiveUtils {

    public static boolean isImmersive(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            return true;
        }
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }
}
