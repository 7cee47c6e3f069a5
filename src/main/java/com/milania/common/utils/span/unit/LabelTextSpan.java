package com.milania.common.utils.span.unit;

import android.text.SpannableString;
import android.text.Spanned;

import com.milania.common.utils.simplifyspan.customspan.CustomClickableSpan;
import com.milania.common.utils.span.style.BadgeSpan;
import com.milania.common.utils.spantext.unit.ClickableUnit;

/**
 * A label drawn as a badge (its text on a rounded background) that takes one character of a
 * SpanTextBuilder's text; with a clickable unit a tap on it goes to the unit's listener.
 */
public class LabelTextSpan extends SpannableString {
    private final BadgeSpan badge;

    public LabelTextSpan(String text, int textColor, int textSize, int bgColor) {
        super("\u00a0");
        badge = new BadgeSpan(text, textColor, textSize, bgColor);
        setSpan(badge, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setRadius(float radius) {
        badge.setRadius(radius);
    }

    /** The same padding left and right of the text. */
    public void setPadding(int padding) {
        badge.setPadding(padding);
    }

    public void setPaddingLeft(int padding) {
        badge.setLeftPadding(padding);
    }

    public void setPaddingRight(int padding) {
        badge.setRightPadding(padding);
    }

    /** 2 centres the label on the line (BadgeSpan's align). */
    public void setGravity(int gravity) {
        badge.setAlign(gravity);
    }

    public void setClickable(ClickableUnit unit) {
        if (unit.textView != null) {
            unit.textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        setSpan(new CustomClickableSpan(unit), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
