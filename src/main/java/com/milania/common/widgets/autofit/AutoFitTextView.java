/*
 * Before each measure with a bounded width, tries text sizes from maxTextSize downward, 1px at a
 * time, with a StaticLayout built like the view's own, and keeps the first size whose line count
 * is within the limit.
 */
package com.milania.common.widgets.autofit;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text shrinks, 1px at a time down to 8sp, until it fits its width within its
 * maximum lines; it starts again from the size set in the layout (or by setTextSize) each measure.
 */
public class AutoFitTextView extends AppCompatTextView {

    private float maxTextSize;
    private final float minTextSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size after the superclass has applied the layout's attributes; each fit starts from
        // it.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        // fit sets its size through super, so only outside calls move the start size.
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // An UNSPECIFIED width sets no limit to fit against, so the size is left as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && getText().length() > 0) {
            fit(width);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void fit(int width) {
        // A max-lines value of zero or less counts as one line.
        int maxLines = getMaxLines() > 0 ? getMaxLines() : 1;
        // A copy, so the trial sizes don't touch the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        while (size > minTextSize) {
            paint.setTextSize(size);
            StaticLayout layout = new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() <= maxLines) {
                break;
            }
            size -= 1;
        }
        // The loop can end just below the minimum (start 30.5px, minimum 24: 30.5 down to 24.5,
        // then 23.5), so the result is clamped; a start at or below the minimum also gives the
        // minimum.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
    }
}
