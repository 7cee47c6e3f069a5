/*
 * Relative layout that keeps its height equal to its width times ratio, read from the ratio
 * attribute or set in code. When exactly one side is fixed, onMeasure derives the other and rounds
 * to the nearest pixel; a ratio of 0, the default, leaves measuring unchanged.
 */
package com.milania.resource.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.milania.resource.R;

public class AdRatioRelativeLayout extends RelativeLayout {

    private float ratio;

    public AdRatioRelativeLayout(Context context) {
        this(context, null);
    }

    public AdRatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdRatioRelativeLayout);
        ratio = a.getFloat(R.styleable.AdRatioRelativeLayout_ratio, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A width of exactly 1080 with ratio 0.5 gives a height of (int)(540 + 0.5) = 540, and a
        // height of exactly 300 with ratio 0.5 gives a width of 600. When both sides or neither
        // side is exact, the specs pass through unchanged.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize * ratio + 0.5f), MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            if (ratio != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize / ratio + 0.5f), MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No layout is requested here; the new ratio applies at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
