package com.milania.common.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Text in a colour given as "#RRGGBB" (an @mention in the comment and post inputs). */
public class HighlightUtils {
    public static CharSequence highlight(String text, String color) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        s.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
