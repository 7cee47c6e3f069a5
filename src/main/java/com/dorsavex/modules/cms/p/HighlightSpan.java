package com.dorsavex.modules.cms.p;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks the words of a buy button that stand out: the app's red, in bold.
 */
public class HighlightSpan extends CharacterStyle {

    private static final int COLOR = Color.parseColor("#C13B38");

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(COLOR);
        paint.setFakeBoldText(true);
    }
}
