/*
 * Shows a gift coupon from a spend-threshold offer: bindGift copies the formatted amount, limit
 * text, coupon name and validity text into four text views. Unlike the other widgets here, it is
 * not hidden when created.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_CouponGift;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.utils.PriceFormatter;

/**
 * 满赠优惠券
 */

public class FullCouponView extends LinearLayout {
    private TextView priceView, limitView, couponNameView, timeView;

    public FullCouponView(Context context) {
        this(context, null);
    }

    public FullCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wgt_full_coupon, this, true);
        bindViews();
    }

    private void bindViews() {
        priceView = findViewById(R.id.tv_price);
        limitView = findViewById(R.id.tv_limitStr);
        couponNameView = findViewById(R.id.tv_Couponame);
        timeView = findViewById(R.id.tv_time);
    }

    /**
     * gift must be non-null. The amount goes through PriceFormatter, and the other three fields
     * are shown as given.
     */
    public void bindGift(Api_NodePRODUCT_CouponGift gift) {
        priceView.setText(PriceFormatter.formatPrice(gift.offAmount));
        limitView.setText(gift.amountDesc);
        couponNameView.setText(gift.couponName);
        timeView.setText(gift.userTimeDesc);
    }
}
