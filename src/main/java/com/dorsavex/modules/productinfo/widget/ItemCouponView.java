/*
 * A coupon row that inflates its layout, binds its views and the receive click through
 * ButterKnife, and on that click records a tracking event tagged with its list position and coupon
 * id before handing the coupon id to the adapter's listener. The listener, position and coupon id
 * are read only at click time.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dorsavex.modules.productinfo.R;
import com.dorsavex.modules.productinfo.adapter.CouponsAdapter;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

public class ItemCouponView extends LinearLayout {

    private CouponsAdapter.CouponClickListener adapter;
    private int position;
    private String couponId;

    TextView mTvReceive;
    TextView mTvReceiveOut;
    TextView mTvPrice;
    TextView mTvLimitStr;
    TextView mTvCouponame;
    TextView mTvScope;
    TextView mTvTime;
    RelativeLayout mRlCoupon;
    ImageView mIvDot1;
    ImageView mIvDot2;

    public ItemCouponView(Context context) {
        this(context, null);
    }

    public ItemCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is false, so the inflated root keeps its own layout params and is then
        // added as this view's only child.
        addView(LayoutInflater.from(context).inflate(R.layout.item_coupon, this, false));
        // Has to run after addView: the generated binding searches this view's hierarchy for the
        // ids and wires the receive click to receiverCoupon.
        ButterKnife.bind(this);
    }


    void receiverCoupon() {
        // The spm ends with the position, so row 3 is tracked as 2.s917.s926.3; the adapter is
        // dereferenced next without a null check, so it must be set before any click.
        BiTracker.get().trackViewClick(mTvReceive, "2.s917.s926." + position, BizParameter.build().putKv("coupon_id", couponId));
        adapter.onCouponSelected(couponId);
    }


}
