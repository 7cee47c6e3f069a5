/*
 * Passes the height measure spec for both dimensions, so the width is measured under the same
 * limits as the height; all other behaviour comes from SelectableRoundedImageView.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class HightRatoRoundImageView extends SelectableRoundedImageView {

    public HightRatoRoundImageView(Context context) {
        this(context, null);
    }

    // 宽度取高度的测量规格，保持正方形
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }

    public HightRatoRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HightRatoRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
