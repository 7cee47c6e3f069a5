package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image shown in a circle, under the name some screens use; it is RoundImageView.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
