/*
 * Most methods end in four window operations: setLightIcons flips the light-status-bar bit,
 * setStatusBarColor paints the bar, setTransparent lets the page run under a clear bar, and
 * setPaddingForStatusBar moves a view out from under it; the other names are aliases for these.
 * resetStatusBar undoes the transparent form. A tag on the padded view keeps repeated calls from
 * stacking padding.
 */
package com.milania.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.milania.utils.DisplayUtils;

/**
 * Status bar colour and icon tone. "Light mode" is a light bar with dark icons, "dark mode" a dark
 * bar with white icons. The transparent forms draw the page under the bar and push the given view
 * (a title bar) down by the bar's height.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) { return DisplayUtils.getStatusBarHeight(context); }
    public static int getHeight(Context context) { return getStatusBarHeight(context); }

    /**
     * Reads the decor's current flags and sets or clears only the light-status-bar bit, so the
     * other flags, such as the layout ones set by setTransparent, survive; darkIcons true means
     * dark icons on a light bar.
     */
    private static void setLightIcons(Activity activity, boolean darkIcons) {
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setLightMode(Activity activity) { setLightIcons(activity, true); }
    public static void setLightMode(Activity activity, boolean light) { setLightIcons(activity, light); }
    public static void setDarkMode(Activity activity) { setLightIcons(activity, false); }
    /**
     * Here dark true means a dark bar, so the flag is inverted: setDarkMode(a, true) gives white
     * icons.
     */
    public static void setDarkMode(Activity activity, boolean dark) { setLightIcons(activity, !dark); }
    public static void setLightStatusBar(Activity activity, boolean darkIcons) { setLightIcons(activity, darkIcons); }
    public static void setDarkFont(Activity activity, boolean darkIcons) { setLightIcons(activity, darkIcons); }
    public static void setDarkText(Activity activity, boolean darkIcons) { setLightIcons(activity, darkIcons); }
    public static void setDarkIcons(Activity activity, boolean darkIcons) { setLightIcons(activity, darkIcons); }
    public static void setStatusBarDarkMode(Activity activity, boolean darkIcons) { setLightIcons(activity, darkIcons); }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;
        Window w = activity.getWindow();
        // The translucent flag is cleared because the system ignores setStatusBarColor while it is
        // on, and the draws-backgrounds flag is what makes the window paint the bar with the
        // colour.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }
    /** alpha 0..255 applied over the colour. */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // The alpha is clamped into 0..255 and replaces the colour's own alpha; for example 300
        // becomes 255 and -5 becomes 0.
        setStatusBarColor(activity, Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(color), Color.green(color), Color.blue(color)));
    }
    /** The colour behind the bar; the view (may be null) is pushed below it when the colour is see-through. */
    public static void setStatusBarColor(Activity activity, int color, View below) {
        // Any alpha below 255, even 254, first switches to the transparent layout so the page
        // shows through, then the colour is set; setStatusBarColor keeps the layout flags, so the
        // page stays under the bar.
        if (Color.alpha(color) < 255) setTransparent(activity, below);
        setStatusBarColor(activity, color);
    }
    /** Back to the app's white bar with dark icons. */
    public static void setStatusBarColor(Activity activity, View below) { resetStatusBar(activity, below); }
    public static void setColor(Activity activity, int color) { setStatusBarColor(activity, color); }
    public static void setColor(Activity activity, int color, int alpha) { setStatusBarColor(activity, color, alpha); }
    public static void setColor(Activity activity, int color, View below) { setStatusBarColor(activity, color, below); }
    public static void init(Activity activity, int color, View below) { setStatusBarColor(activity, color, below); }

    public static void resetStatusBar(Activity activity, View below) {
        // Paints the bar white, then clears the fullscreen layout flag so the page starts below
        // the bar again.
        setStatusBarColor(activity, Color.WHITE);
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setLightIcons(activity, true);
    }
    public static void resetStatusBarColor(Activity activity, View below) { resetStatusBar(activity, below); }
    public static void setBackground(Activity activity, View below) { resetStatusBar(activity, below); }

    /** Draws the page under a transparent bar and pads the view by the bar's height. */
    public static void setTransparent(Activity activity, View below) {
        if (activity == null) return;
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        View decor = w.getDecorView();
        // Layout-fullscreen lets the page draw under the bar, and layout-stable keeps the insets
        // steady as bars show or hide; the transparent colour lets the page show through.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without the padding the given view would sit behind the bar; a null view skips this
        // step.
        setPaddingForStatusBar(activity, below);
    }
    public static void setTransparent(Activity activity) { setTransparent(activity, null); }
    public static void setTransparent(Activity activity, int alpha, View below) { setTransparent(activity, below); }
    public static void setTranslucent(Activity activity, View below) { setTransparent(activity, below); }
    public static void setTranslucent(Activity activity, boolean translucent) { setTranslucentLayout(activity, translucent); }
    public static void setStatusBarTransparent(Activity activity, View below) { setTransparent(activity, below); }
    public static void setTranslucentForView(Activity activity, int alpha, View below) { setTransparent(activity, below); }
    public static void setTransparentForView(Activity activity, int alpha, View below) { setTransparent(activity, below); }
    public static void setTranslucentLayout(Activity activity, boolean translucent) {
        if (translucent) setTransparent(activity, null); else resetStatusBar(activity, null);
    }

    /** Moves the view down by the bar's height, once (it remembers it was padded). */
    public static void setPaddingForStatusBar(Activity activity, View view) {
        // A second call on the same view, say after setTransparent runs twice, returns here, so
        // its padding stays one bar high.
        if (activity == null || view == null || Boolean.TRUE.equals(view.getTag(com.milania.common.R.id.status_bar_padded))) return;
        view.setTag(com.milania.common.R.id.status_bar_padded, Boolean.TRUE);
        int h = getStatusBarHeight(activity);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
        // Only a fixed height (above 0) grows, since MATCH_PARENT and WRAP_CONTENT are negative;
        // for example a 48 px view under a 24 px bar becomes 72 px with 24 px more top padding.
        if (view.getLayoutParams() != null && view.getLayoutParams().height > 0) {
            view.getLayoutParams().height += h;
        }
    }
    public static void fitStatusBar(Activity activity, View view) { setPaddingForStatusBar(activity, view); }
    public static void setView(Activity activity, View view) { setPaddingForStatusBar(activity, view); }

    public static void setFullScreen(Activity activity, boolean full) {
        if (activity == null) return;
        // FLAG_FULLSCREEN hides the status bar itself, unlike the transparent form, which keeps it
        // shown over the page.
        if (full) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /** false hides the bar (full screen), true shows it. */
    public static void setEnabled(Activity activity, boolean enabled) { setFullScreen(activity, !enabled); }
}
