package com.milania.common.utils.span.style;

/**
 * How a label looks (LabelSpan draws it): its text colour and size on a rounded box of the
 * background colour, the box's corner radius and padding, and its alignment on the line (2
 * centres it, as BadgeSpan's align).
 */
public class LabelStyle {
    private final String text;
    private final int textColor;
    private final int textSize;
    private final int bgColor;
    private float radius;
    private int paddingStart;
    private int paddingEnd;
    private int paddingVertical;
    private int alignment;

    public LabelStyle(String text, int textColor, int textSize, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public String getText() { return text; }
    public int getTextColor() { return textColor; }
    public int getTextSize() { return textSize; }
    public int getBgColor() { return bgColor; }
    public float getRadius() { return radius; }
    public int getPaddingStart() { return paddingStart; }
    public int getPaddingEnd() { return paddingEnd; }
    public int getPaddingVertical() { return paddingVertical; }
    public int getAlignment() { return alignment; }

    public void setRadius(float radius) { this.radius = radius; }
    public void setPaddingStart(int paddingStart) { this.paddingStart = paddingStart; }
    public void setPaddingEnd(int paddingEnd) { this.paddingEnd = paddingEnd; }
    public void setPaddingVertical(int paddingVertical) { this.paddingVertical = paddingVertical; }
    public void setAlignment(int alignment) { this.alignment = alignment; }
}
