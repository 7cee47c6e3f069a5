// Stand-in for the label unit of the cn.iwgang.simplifyspan library (no registry serves it): text
// drawn on a rounded block of its own colour (a tag in front of a title), with the text colour and
// size (px) it is given, corner radius, padding and gravity (2: centred on the line, else on the
// baseline).
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

public class SpecialLabelUnit extends BaseSpecialUnit {

    public static final int GRAVITY_CENTER = 2;

    protected final int textColor;
    protected final float textSizePx;
    protected final int bgColor;
    protected float radius;
    protected int paddingVertical;
    protected int paddingLeft;
    protected int paddingRight;
    protected int gravity;

    public SpecialLabelUnit(String text, int textColor, int textSizePx, int bgColor) {
        super(text);
        this.textColor = textColor;
        this.textSizePx = textSizePx;
        this.bgColor = bgColor;
    }

    public SpecialLabelUnit setLabelBgRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public SpecialLabelUnit setPadding(int padding) {
        this.paddingVertical = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int padding) {
        this.paddingLeft = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int padding) {
        this.paddingRight = padding;
        return this;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public CharSequence build() {
        SpannableString span = new SpannableString(text.isEmpty() ? " " : text);
        span.setSpan(new LabelSpan(), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private class LabelSpan extends ReplacementSpan {

        private Paint labelPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(textSizePx);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence s, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = labelPaint(paint);
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paddingLeft + p.measureText(text) + paddingRight);
        }

        @Override
        public void draw(Canvas canvas, CharSequence s, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Paint p = labelPaint(paint);
            Paint.FontMetrics m = p.getFontMetrics();
            float height = m.descent - m.ascent + 2 * paddingVertical;
            float rectTop = gravity == GRAVITY_CENTER
                    ? top + (bottom - top - height) / 2f
                    : y + m.descent + paddingVertical - height;
            RectF rect = new RectF(x, rectTop, x + paddingLeft + p.measureText(text) + paddingRight,
                    rectTop + height);
            int oldColor = p.getColor();
            p.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, p);
            p.setColor(textColor);
            canvas.drawText(text, x + paddingLeft, rectTop + paddingVertical - m.ascent, p);
            p.setColor(oldColor);
        }
    }
}
