/*
 * Text view that shows a price string in a fixed dark red.
 */
package com.dorsavex.module.food.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.milania.common.widgets.YitTextView;

public class FoodPriceView extends YitTextView {


    public FoodPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resets the color and clears the drawables and their padding on every call, so any styling
     * set earlier on the view is replaced.
     */
    public void showPrice(String price) {
        setTextColor(Color.parseColor("#ad0e11"));
        setCompoundDrawables(null, null, null, null);
        setCompoundDrawablePadding(0);
        setText(price);

    }
}
