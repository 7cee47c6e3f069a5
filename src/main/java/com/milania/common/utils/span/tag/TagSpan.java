package com.milania.common.utils.span.tag;

import com.milania.common.utils.span.style.BadgeSpan;

/**
 * A tag drawn in front of a text (a product's labels on the order detail): a badge with its text,
 * text colour, size and background colour, even padding on both sides.
 */
public class TagSpan extends BadgeSpan {

    public TagSpan(String text, int textColor, int textSize, int bgColor) {
        super(text, textColor, textSize, bgColor);
    }

    public void setHorizontalPadding(float padding) {
        setLeftPadding((int) padding);
        setRightPadding((int) padding);
    }

    public void setRadius(int radius) {
        super.setRadius(radius);
    }
}
