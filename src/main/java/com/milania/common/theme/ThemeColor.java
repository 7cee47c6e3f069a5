/*
 * Holds theme colours as ARGB ints, parsed once when the class loads, so callers read constants
 * instead of parsing strings.
 */
package com.milania.common.theme;

import android.graphics.Color;

/** Colour ints by their hex names (COLOR_RRGGBB, COLOR_RRGGBB_AA for an alpha percentage). */
public final class ThemeColor {
    private ThemeColor() {
    }

    public static final int COLOR_WHITE = Color.WHITE;
    public static final int COLOR_111111 = Color.parseColor("#111111");
    public static final int COLOR_586D85 = Color.parseColor("#586D85");
    public static final int COLOR_DDDDDD = Color.parseColor("#DDDDDD");
    public static final int COLOR_F978B1 = Color.parseColor("#F978B1");
    public static final int COLOR_FF9300 = Color.parseColor("#FF9300");
    /**
     * parseColor reads eight hex digits as AARRGGBB, so the leading 33 is the alpha, 51 of 255,
     * which is 20%.
     */
    public static final int COLOR_000000_20 = Color.parseColor("#33000000");
}
