package com.milania.common.utils.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.milania.common.utils.spantext.unit.ClickableUnit;

/**
 * The span of a clickable piece: a tap calls the unit's listener; the piece keeps its own colour
 * unless the unit gives a link colour, underlined only when the unit says so.
 */
public class CustomClickableSpan extends ClickableSpan {
    private final ClickableUnit unit;

    public CustomClickableSpan(ClickableUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (unit.listener != null) {
            unit.listener.onSpanClick(unit.textView, this);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(unit.underline);
        if (unit.linkColor != null) {
            ds.setColor(unit.linkColor);
        }
    }
}
