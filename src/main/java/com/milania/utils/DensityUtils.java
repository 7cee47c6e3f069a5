package com.milania.utils;

import android.content.Context;

/** The unit conversions under the name the older modules use; see {@link DisplayUtils}. */
public class DensityUtils extends DisplayUtils {
    public static int dpToPx(Context context, float dp) { return dp2px(dp); }
    public static int dip2px(Context context, float dp) { return dp2px(dp); }
    public static int sp2px(Context context, float sp) { return spToPx(sp); }
}
