package com.dorsavex.cms.style.utils;

import android.graphics.drawable.GradientDrawable;

import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

/**
 * The v3 CMS floors' style values (Api_NodeCMS_ModuleStyleV2, header/footer text styles): sizes
 * are given in dp and font sizes in sp, colors as "#RRGGBB" text.
 */
public class StyleUtils {

    /** A style size (dp) in pixels; 0 and negative sizes give 0. */
    public static int parseSize(int size) {
        return size > 0 ? DisplayUtils.dp2px(size) : 0;
    }

    /** A style size (dp) in pixels, negative ones kept (a negative margin pulls the floor up). */
    public static int toPx(int size) {
        return DisplayUtils.dp2px(size);
    }

    /** A style color, or def when it is empty or no color. */
    public static int parseColor(String color, int def) {
        return StringUtils.parseColor(color, def);
    }

    /** A style font size as TextView.setTextSize takes it (sp). */
    public static float toTextSize(int fontSize) {
        return fontSize;
    }

    /** A plain filled rectangle with round corners (radius in pixels). */
    public static GradientDrawable createRounded(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
