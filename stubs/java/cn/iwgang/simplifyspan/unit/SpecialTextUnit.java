// Stand-in for the text unit of the cn.iwgang.simplifyspan library (no registry serves it): text
// with its own colour, size in sp (0 keeps the view's), bold (useTextBold()), and gravity 2 that centres
// it on the line of a given text view (setGravity(textView, 2)); setTextSize(size) sets the size.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpecialTextUnit extends BaseSpecialUnit {

    public static final int GRAVITY_CENTER = 2;

    private int color;
    private boolean hasColor;
    private float textSizeSp;
    private boolean bold;
    private TextView alignView;

    public SpecialTextUnit(String text) {
        super(text);
    }

    public SpecialTextUnit(String text, int color) {
        this(text);
        this.color = color;
        this.hasColor = true;
    }

    public SpecialTextUnit(String text, int color, float textSizeSp) {
        this(text, color);
        this.textSizeSp = textSizeSp;
    }

    public SpecialTextUnit setTextSize(float textSizeSp) {
        this.textSizeSp = textSizeSp;
        return this;
    }

    /** Bold text. */
    public SpecialTextUnit useTextBold() {
        this.bold = true;
        return this;
    }

    public SpecialTextUnit setGravity(TextView textView, int gravity) {
        this.alignView = gravity == GRAVITY_CENTER ? textView : null;
        return this;
    }

    @Override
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
        if (textSizeSp > 0) {
            span.setSpan(new AbsoluteSizeSpan(Math.round(textSizeSp), true), 0, end, flags);
        }
        if (bold) {
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, end, flags);
        }
        if (alignView != null) {
            span.setSpan(new CenterOnLineSpan(alignView.getPaint()), 0, end, flags);
        }
        return span;
    }

    /** Shifts the baseline so the text's middle sits on the middle of the view's own text. */
    private static class CenterOnLineSpan extends MetricAffectingSpan {
        private final Paint linePaint;

        CenterOnLineSpan(Paint linePaint) {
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
            tp.baselineShift += (int) ((line.ascent + line.descent) / 2f - (own.ascent + own.descent) / 2f);
        }
    }
}
