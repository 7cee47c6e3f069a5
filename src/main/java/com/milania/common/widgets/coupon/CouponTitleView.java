/*
 * A full-width section heading for the coupon sheet, inflated from wgt_coupon_title.
 * CouponActivity adds one above each section and sets its text with setTitle.
 */
package com.milania.common.widgets.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milania.common.R;

public class CouponTitleView extends LinearLayout {

    private TextView titleText;

    public CouponTitleView(Context context) {
        this(context, null);
    }

    public CouponTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Layout params are set in code because the view is built programmatically: it spans the
        // parent width and wraps its content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        inflate(context, R.layout.wgt_coupon_title, this);
        // The layout must contain tv_coupon_title, or titleText stays null and setTitle throws
        // NullPointerException.
        titleText = findViewById(R.id.tv_coupon_title);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }
}
