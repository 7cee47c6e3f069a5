package com.milania.common.utils.span.style;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import com.milania.common.base.app.AppContext;

/**
 * A piece of text for SpanTextBuilder with its own colour, size in dp (0 keeps the text view's),
 * weight and click. Align 2 centres it on the line of the text view it is aligned with (for a
 * piece smaller or larger than the rest of the line); otherwise it sits on the baseline.
 */
public class SizedTextSpan {

    public static final int ALIGN_BASELINE = 0;
    public static final int ALIGN_CENTER = 2;

    private final String text;
    private int color;
    private boolean hasColor;
    private float sizeDp;
    private boolean bold;
    private int align = ALIGN_BASELINE;
    private TextView alignView;
    private ClickableSpan clickSpan;
    private boolean priceStyle;

    public SizedTextSpan(String text) {
        this.text = text == null ? "" : text;
    }

    public SizedTextSpan(String text, int color) {
        this(text);
        setColor(color);
    }

    public SizedTextSpan(String text, int color, float sizeDp) {
        this(text, color);
        this.sizeDp = sizeDp;
    }

    public SizedTextSpan(String text, int color, float sizeDp, int align, TextView alignView) {
        this(text, color, sizeDp);
        alignWith(alignView, align);
    }

    public SizedTextSpan setColor(int color) {
        this.color = color;
        this.hasColor = true;
        return this;
    }

    public SizedTextSpan sizeDp(float sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    public SizedTextSpan setSize(float sizeDp) {
        return sizeDp(sizeDp);
    }

    public SizedTextSpan setTextSize(float sizeDp) {
        return sizeDp(sizeDp);
    }

    public SizedTextSpan bold() {
        this.bold = true;
        return this;
    }

    public SizedTextSpan setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /** Limits the text view that shows this text to maxLines lines, ending in an ellipsis. */
    public SizedTextSpan limitLines(TextView textView, int maxLines) {
        textView.setMaxLines(maxLines);
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        return this;
    }

    /**
     * Shows the piece in the price typeface (fonts/DIN-Medium.ttf of the app's assets, as
     * ContextUtils.setTypefaceDinMedium loads it); without that font it keeps the view's own.
     */
    public SizedTextSpan applyPriceStyle() {
        this.priceStyle = true;
        return this;
    }

    public SizedTextSpan setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    /** Makes the piece clickable in the unit's text view: a tap goes to the unit's listener. */
    public SizedTextSpan setClickableUnit(com.milania.common.utils.spantext.unit.ClickableUnit unit) {
        if (unit.textView != null) {
            unit.textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        return setClickSpan(new com.milania.common.utils.simplifyspan.customspan.CustomClickableSpan(unit));
    }

    /** Aligns the piece with the line of textView (align 2: centred). */
    public SizedTextSpan alignWith(TextView textView, int align) {
        this.alignView = textView;
        this.align = align;
        return this;
    }

    public SizedTextSpan applyTo(TextView textView, int align) {
        return alignWith(textView, align);
    }

    public String getText() {
        return text;
    }

    public CharSequence build() {
        SpannableString span = new SpannableString(text);
        int end = text.length();
        if (end == 0) {
            return span;
        }
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (hasColor) {
            span.setSpan(new ForegroundColorSpan(color), 0, end, flags);
        }
        if (sizeDp > 0) {
            span.setSpan(new AbsoluteSizeSpan((int) sizeDp, true), 0, end, flags);
        }
        if (bold) {
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, end, flags);
        }
        if (priceStyle) {
            try {
                Typeface price = Typeface.createFromAsset(AppContext.instance().getAssets(), "fonts/DIN-Medium.ttf");
                span.setSpan(new TypefaceSpan(price), 0, end, flags);
            } catch (RuntimeException noFont) {
                // the app ships no price font: the piece keeps the text view's typeface
            }
        }
        if (clickSpan != null) {
            span.setSpan(clickSpan, 0, end, flags);
        }
        if (align == ALIGN_CENTER && alignView != null) {
            span.setSpan(new CenterSpan(alignView.getPaint()), 0, end, flags);
        }
        return span;
    }

    /** Moves the piece's baseline so its middle sits on the middle of the line's own text. */
    private static class CenterSpan extends MetricAffectingSpan {
        private final Paint linePaint;

        CenterSpan(Paint linePaint) {
            this.linePaint = new Paint(linePaint);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            shift(tp);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            shift(tp);
        }

        private void shift(TextPaint tp) {
            Paint.FontMetrics line = linePaint.getFontMetrics();
            Paint.FontMetrics own = tp.getFontMetrics();
            float lineMiddle = (line.ascent + line.descent) / 2f;
            float ownMiddle = (own.ascent + own.descent) / 2f;
            tp.baselineShift += (int) (lineMiddle - ownMiddle);
        }
    }
}
