/*
 * Static section view: the constructor inflates its layout straight into this LinearLayout with
 * attachToRoot true, and there is no data binding.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;

public class CombinedSalesView extends LinearLayout {

    public CombinedSalesView(Context context) {
        this(context,null);
    }

    public CombinedSalesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_combined_sales,this,true);
    }
}
