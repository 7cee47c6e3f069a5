/*
 * A white, full-width horizontal row with 35 dp bottom padding whose text states what percentage
 * shopping credit can cover. CouponActivity adds it only when yitCoinDiscount is positive.
 */
package com.milania.common.widgets.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milania.common.R;
import com.milania.utils.DisplayUtils;

public class YitCoinView extends LinearLayout {

    private TextView coinText;

    public YitCoinView(Context context) {
        this(context, null);
    }

    public YitCoinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Orientation is set before init inflates the layout. Background, padding and vertical
        // centering are applied after the children exist.
        setOrientation(HORIZONTAL);
        init(context);

        setBackgroundColor(0xFFFFFFFF);
        setPadding(0, 0, 0, DisplayUtils.dp2px(35.0F));
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private void init(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inflate(context, R.layout.wgt_coupon_yit_coin, this);
        coinText = findViewById(R.id.tv_yit_coin);
    }

    public void setDiscount(int discount) {
        // The discount is shown as a whole percentage with no range check: setDiscount(20) reads
        // "购物金可抵20%".
        coinText.setText("购物金可抵" + discount + "%");
    }
}
