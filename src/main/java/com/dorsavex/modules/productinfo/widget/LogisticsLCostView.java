/*
 * Shipping-cost row that stays hidden until setLogisticsCost is called. Any call shows the row:
 * with the given text, or with the free-logistics string resource when the text is null or empty.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.modules.productinfo.R;
import com.milania.utils.StringUtils;

public class LogisticsLCostView extends YitProductStyleLinearLayout {
    private TextView descView;

    public LogisticsLCostView(Context context) {
        this(context, null);
    }

    public LogisticsLCostView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With a non-null root, the two-argument inflate attaches the layout to this view.
        LayoutInflater.from(context).inflate(R.layout.wgt_logistis_cost, this);
        setVisibility(GONE);
        initViews();
    }

    private void initViews() {
        descView = findViewById(R.id.tv_desc);
    }

    public void setLogisticsCost(String logisticsCost) {
        setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(logisticsCost)) {
            descView.setText(R.string.freeLogistics);
        } else {
            descView.setText(logisticsCost);
        }
    }
}
