/*
 * An image view whose height is its width times a ratio once setHeightRatio is given a positive
 * value; otherwise it measures like a normal image view.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class DynamicHeightImageView extends AppCompatImageView {
    private double heightRatio;

    public DynamicHeightImageView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
    }
    public DynamicHeightImageView(Context context) {
        super(context);
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    public DynamicHeightImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 400 with ratio 0.75 gives height 300, with any fraction truncated.
            // The height spec is ignored, and the width is taken from the spec's size whatever its
            // mode.
            int height = (int) (width * heightRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Layout is requested only when the value changes; 0 or a negative ratio hands measuring back
     * to the parent class.
     */
    public void setHeightRatio(float ratio) {
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }
}
