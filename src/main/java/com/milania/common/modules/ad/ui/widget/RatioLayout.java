/*
 * Lays out children like a RelativeLayout but derives one side from the other using a
 * height-to-width ratio. The ratio comes from the ratio attribute of the YitAdLayout2 styleable or
 * from setRatio. A ratio of 0 turns this behaviour off.
 */
package com.milania.common.modules.ad.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.milania.common.R;

//创意纵横比例RelativeLayout
public class RatioLayout extends RelativeLayout {
    /**
     * Height divided by width; 0 means no ratio is applied.
     */
    private float ratio;

    public RatioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YitAdLayout2);
        this.ratio = typedArray.getFloat(R.styleable.YitAdLayout2_ratio, 0);

        typedArray.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        boolean widthExact = widthMode == View.MeasureSpec.EXACTLY;
        boolean heightExact = heightMode == View.MeasureSpec.EXACTLY;
        boolean ratioValid = ratio != 0;
        // Only the side that is not EXACTLY gets forced. An exact width of 1080 with ratio 0.5
        // gives a height of (int)(540 + 0.5) = 540; an exact height of 300 with ratio 0.5 gives a
        // width of 600. When both sides or neither side is exact, the specs pass through
        // unchanged.
        if (widthExact && !heightExact && ratioValid) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (widthSize * ratio + 0.5f), View.MeasureSpec.EXACTLY);
        } else if (!widthExact && (heightExact & ratioValid)) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (heightSize / ratio + 0.5f), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
