/*
 * LinearLayout whose measured height is capped at a limit kept in dp, taken from the ll_maxHeight
 * attribute or from setMaxHeight, with 350 dp as the default.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.utils.DisplayUtils;

public class MaxHeightLinearLayout extends LinearLayout {
    private int maxHeight = 350;

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        // An absent or non-positive attribute leaves the 350 dp default in place.
        int maxHeight = a.getInt(R.styleable.MaxHeightLinearLayout_ll_maxHeight,0);
        if(maxHeight>0){
            this.maxHeight = maxHeight;
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The parent's height spec is replaced rather than combined, so the layout may grow up
            // to the cap even when the parent offered less or an exact size.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(maxHeight),
                    MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        // Takes a pixel value and stores it as dp, which onMeasure converts back to pixels on the
        // layout pass that requestLayout asks for.
        this.maxHeight = DisplayUtils.pxToDp(maxHeight);
        requestLayout();
    }
}
