package com.milania.common.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * View measurements the widgets share.
 */
public class UiUtils {
    /** Width in pixels that the text takes in the view's paint. */
    public static int measureTextWidth(TextView textView, String text) {
        return (int) Math.ceil(textView.getPaint().measureText(text == null ? "" : text));
    }

    /** The system status bar's height in pixels, 0 when the system does not say. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The plain grey stand-in an image shows while it loads or when it fails (any height ratio). */
    public static Drawable getPlaceholder(float heightRatio) {
        return new ColorDrawable(Color.parseColor("#F5F5F5"));
    }
}
