package com.milania.common.constants;

import com.milania.common.theme.ThemeColors;

/** Text colours of enabled and disabled actions (the theme's). */
public class ColorConstants {
    public static final int TEXT_ENABLED = ThemeColors.TEXT_PRIMARY;
    public static final int TEXT_DISABLED = ThemeColors.TEXT_DISABLED;
}
