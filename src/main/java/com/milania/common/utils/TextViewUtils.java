package com.milania.common.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Text helpers for TextViews: a text cut to a length, and the lines a text takes at a view's width.
 */
public class TextViewUtils {

    /** Sets the text, cut to maxLength characters with "..." when it is longer. */
    public static void setText(TextView view, String text, int maxLength) {
        if (view == null) {
            return;
        }
        if (text != null && maxLength > 0 && text.length() > maxLength) {
            text = text.substring(0, maxLength) + "...";
        }
        view.setText(text);
    }

    /** The number of lines the text takes in the view, at the view's width less its padding. */
    public static int getLineCount(TextView view, CharSequence text) {
        if (view == null || text == null) {
            return 0;
        }
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (width <= 0) {
            return 1;
        }
        StaticLayout layout = new StaticLayout(text, view.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), view.getIncludeFontPadding());
        return layout.getLineCount();
    }
}
