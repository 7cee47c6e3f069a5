/*
 * Converts between dp, sp and pixels, reads screen sizes and view bounds, and sets fullscreen and
 * brightness flags on a window. Every conversion and screen size comes from the system-wide
 * display metrics. Context parameters are therefore ignored, except in getStatusBarHeight. The
 * many conversion names all delegate to dp2px, dpToPxFloat or spToPx.
 */
package com.milania.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Screen sizes and unit conversions, read from the system display metrics. */
public class DisplayUtils {

    private static DisplayMetrics metrics() {
        // These are the system resources' metrics, not a particular context's.
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Rounds to the nearest pixel. For example, 1.5dp at density 2.0 gives 3.0, so 3 pixels.
     */
    public static int dp2px(float dp) { return Math.round(dpToPxFloat(dp)); }
    public static int dp2px(Context context, float dp) { return dp2px(dp); }
    public static int dpToPx(float dp) { return dp2px(dp); }
    public static int dp2Px(float dp) { return dp2px(dp); }
    public static int dip2px(float dp) { return dp2px(dp); }
    public static int dipToPx(float dp) { return dp2px(dp); }
    public static int dp(float dp) { return dp2px(dp); }
    public static int a(float dp) { return dp2px(dp); }
    public static float dpToPxFloat(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }
    /**
     * For example, 100px at density 2.75 gives 36.36, which rounds to 36dp.
     */
    public static int pxToDp(float px) { return Math.round(px / metrics().density); }
    public static int spToPx(float sp) {
        // Sp values also scale with the user's font size, so the result can differ from dp2px for
        // the same number.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }
    public static int sp2px(float sp) { return spToPx(sp); }
    public static int sp(float sp) { return spToPx(sp); }

    public static int getDisplayWidth() { return metrics().widthPixels; }
    public static int getDisplayHeight() { return metrics().heightPixels; }
    public static Point getScreenSize(Context context) { return new Point(getDisplayWidth(), getDisplayHeight()); }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, and then 24dp is used instead.
        return id > 0 ? res.getDimensionPixelSize(id) : dp2px(24);
    }

    /** The view's bounds on screen. */
    public static RectF getViewRect(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Width and height are the view's laid-out size, added to its on-screen top-left corner.
        return new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    public static void enterFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    public static void exitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    public static void applyFullScreen(Activity activity) { enterFullScreen(activity); }
    public static void clearFullScreen(Activity activity) { exitFullScreen(activity); }

    /** brightness 0..255 for this window only. */
    public static void setBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Out-of-range input is clamped before scaling to 0..1. For example, 128 gives about
        // 0.502, 300 gives 1.0 and -5 gives 0.
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        window.setAttributes(lp);
    }
}
