package com.milania.common.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Styles for a whole piece of text.
 */
public class SpanUtils {

    /** text in the colour color ("#rrggbb"). */
    public static SpannableString color(String text, String color) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Scales the whole text by proportion. */
    public static SpannableString relativeSize(SpannableString span, float proportion) {
        span.setSpan(new RelativeSizeSpan(proportion), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
