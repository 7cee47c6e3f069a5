package com.milania.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

/** Screen sizes and conversions under the name some modules use; see {@link DisplayUtils}. */
public class ScreenUtils extends DensityUtils {
    public static int dp2px(Context context, float dp) { return dp2px(dp); }
    public static int dpToPx(Context context, float dp) { return dp2px(dp); }
    public static int getScreenWidth(Context context) { return getDisplayWidth(); }
    public static int getScreenHeight(Context context) { return getDisplayHeight(); }
    /** The height the activity's window can use (below the status bar). */
    public static int getAvailableHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height() > 0 ? r.height() : getDisplayHeight() - getStatusBarHeight(activity);
    }
}
