/*
 * Static frame that only inflates wgt_two_meal into itself; it has no fields and no binding
 * methods, so all of its content comes from that layout.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;

public class TwoProductMealView extends FrameLayout {
    public TwoProductMealView(Context context) {
        this(context, null);
    }

    public TwoProductMealView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_two_meal, this, true);
    }


}
