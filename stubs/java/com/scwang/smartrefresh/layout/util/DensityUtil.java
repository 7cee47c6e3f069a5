// Stand-in for SmartRefreshLayout (not served by any registry): only the members the app calls.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/** Size helpers: dp2px converts dp to pixels. */
public class DensityUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
