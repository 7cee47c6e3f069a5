package com.dorsavex.modules.productinfo.utils;

import android.widget.TextView;

/**
 * Expands or collapses a text view to a number of lines (Integer.MAX_VALUE shows all of it).
 */
public class ExpandTextHelper {

    public static void changeMaxLines(TextView textView, int maxLines) {
        if (textView == null) {
            return;
        }
        textView.setMaxLines(maxLines);
    }
}
