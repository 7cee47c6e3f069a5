/*
 * A TextView that hides itself when its text, measured on one line with the current paint, is
 * wider than the space inside its padding, and shows itself otherwise. The check reruns whenever
 * the width or the text changes.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class YitGoneIfEllipseTextView extends AppCompatTextView {
    public YitGoneIfEllipseTextView(Context context) {
        this(context, null);
    }

    public YitGoneIfEllipseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        measurePaint.set(getPaint());
    }

    private Paint measurePaint = new Paint();

    private void updateVisibility(String text, int width) {
        // The measured width is 0 before the first measure, which covers any call made while the
        // superclass constructor runs and measurePaint is still unassigned, so nothing is measured
        // then.
        if (width <= 0) {
            return ;
        }

        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        measurePaint.set(this.getPaint());
        measurePaint.setTextSize(getTextSize());
        if (measurePaint.measureText(text) > availableWidth) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            updateVisibility(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        updateVisibility(text.toString(), getMeasuredWidth());
    }
}
