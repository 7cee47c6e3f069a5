package com.milania.common.utils.simplifyspan.customspan;

import com.milania.common.utils.span.style.BadgeSpan;
import com.milania.common.utils.span.style.LabelStyle;

/** The span that draws a text as a label in the given LabelStyle, in place of the characters it covers. */
public class LabelSpan extends BadgeSpan {

    public LabelSpan(String text, LabelStyle style) {
        super(text, style.getTextColor(), style.getTextSize(), style.getBgColor());
        setRadius(style.getRadius());
        setLeftPadding(style.getPaddingStart());
        setRightPadding(style.getPaddingEnd());
        setVerticalPadding(style.getPaddingVertical());
        setAlign(style.getAlignment());
    }
}
