/*
 * A full-width vertical row inflated from wgt_coupon_divider that separates coupon sections in the
 * sheet list. setDividerVisible toggles the inner line.
 */
package com.milania.common.widgets.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.milania.common.R;

public class CouponDividerView extends LinearLayout {

    private View divider;

    public CouponDividerView(Context context) {
        this(context, null);
    }

    public CouponDividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Layout params are set in code because the row is built programmatically and added as a
        // list item without XML attributes.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        inflate(context, R.layout.wgt_coupon_divider, this);
        divider = findViewById(R.id.v_coupon_divider);
    }

    /**
     * 控制是否显示分割线
     */
    public void setDividerVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden line takes no space while the row itself stays.
        divider.setVisibility(visible ? VISIBLE : GONE);
    }
}
