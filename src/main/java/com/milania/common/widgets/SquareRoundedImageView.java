/*
 * Measures its height with the width spec, so the view comes out as tall as it is wide, and keeps
 * the superclass's rounded-corner clip.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A rounded-corner image as tall as it is wide.
 */
public class SquareRoundedImageView extends SelectableRoundedImageView {

    public SquareRoundedImageView(Context context) {
        this(context, null);
    }

    public SquareRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
