/*
 * Derives one dimension from the other using a ratio of height to width, read from XML or set by
 * setRatio. When only the width is exact the height becomes width times ratio; when only the
 * height is exact the width becomes height divided by ratio. A ratio of 0, or both or neither
 * dimension exact, leaves the specs untouched.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.milania.common.R;

public class RatioRelativeLayout extends RelativeLayout {
    private float ratio;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdRatioRelativeLayout);
        // Defaults to 0, which turns the ratio sizing off.
        ratio = typedArray.getFloat(R.styleable.AdRatioRelativeLayout_ratio, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0) {
            // Adding 0.5 before truncating rounds to nearest: width 1080 with ratio 0.5625 gives
            // 607.5 + 0.5, so 608 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio + 0.5f), MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && ratio != 0) {
            // The ratio != 0 test keeps this division from producing an infinite width.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize / ratio + 0.5f), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
