/*
 * A ReplacementSpan: getSize gives the width the text layout reserves for the badge, and draw
 * paints the box and the text into that space. Both methods work from a copy of the line's paint
 * at the badge's own text size. The setters only change fields, so they belong before the text is
 * laid out; the width is taken from them at measure time.
 */
package com.milania.common.utils.span.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its own text as a badge: a rounded box in the background colour with the text inside, in
 * its own colour and size, with padding inside the box and margins around it. Align 2 centres the
 * box on the line; otherwise it sits on the baseline.
 */
public class BadgeSpan extends ReplacementSpan {

    private final String text;
    private final int textColor;
    private final int textSize;
    private final int bgColor;
    private float radius;
    private int leftPadding;
    private int rightPadding;
    private int verticalPadding;
    private float marginLeft;
    private float marginRight;
    private float marginTop;
    private float marginBottom;
    private int verticalOffset;
    private int align;

    public BadgeSpan(String text, int textColor, int textSize, int bgColor) {
        // A null text becomes "", so measureText and drawText always get a string; an empty badge
        // still takes its padding and margins in width.
        this.text = text == null ? "" : text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    /**
     * One value for all four margins; the separate setters after it change one side each.
     */
    public void setMargin(float margin) {
        marginLeft = marginRight = marginTop = marginBottom = margin;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public void setRightMargin(float marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    /** The same padding left and right of the text. */
    public void setPadding(int padding) {
        this.leftPadding = padding;
        this.rightPadding = padding;
    }

    /** setAlign under the name the order list's tags use. */
    public void setStyle(int style) {
        setAlign(style);
    }

    /**
     * The paint is copied, so the badge's text size never leaks into the paint of the text around
     * it.
     */
    private Paint badgePaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    /**
     * Only the width is returned and fm is left as it is, so the line keeps the height the
     * surrounding text gives it. Example: margins 2 and 2, padding 4 and 4, text 20 wide → 32.
     */
    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = badgePaint(paint);
        return Math.round(marginLeft + leftPadding + p.measureText(text) + rightPadding + marginRight);
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = badgePaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float boxHeight = textHeight + 2 * verticalPadding;
        float boxTop;
        // The box is centred between the line's top and bottom. Example: top 0, bottom 40,
        // boxHeight 24 → boxTop 8.
        if (align == 2) {
            boxTop = top + (bottom - top - boxHeight) / 2f;
        } else {
            // The ascent is negative, so the text's top sits at baseline + ascent and the box
            // begins verticalPadding above that.
            boxTop = y + fm.ascent - verticalPadding;
        }
        // marginTop moves the box down, marginBottom moves it up, and verticalOffset moves it down
        // on top of both.
        boxTop += marginTop - marginBottom + verticalOffset;
        float boxLeft = x + marginLeft;
        float boxRight = boxLeft + leftPadding + p.measureText(text) + rightPadding;
        int oldColor = p.getColor();
        p.setColor(bgColor);
        canvas.drawRoundRect(new RectF(boxLeft, boxTop, boxRight, boxTop + boxHeight), radius, radius, p);
        p.setColor(textColor);
        // The baseline is set so the text's ascent begins just inside the top padding: boxTop +
        // verticalPadding − ascent.
        canvas.drawText(text, boxLeft + leftPadding, boxTop + verticalPadding - fm.ascent, p);
        p.setColor(oldColor);
    }
}
