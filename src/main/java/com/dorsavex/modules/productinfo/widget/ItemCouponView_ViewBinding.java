/*
 * ButterKnife binding for ItemCouponView. The constructor binds ten required views into the
 * target's package-private fields and makes the receive view call receiverCoupon on click. unbind
 * reverses both steps, nulling the fields and detaching that listener, and refuses a second call.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;

public class ItemCouponView_ViewBinding implements Unbinder {
    private ItemCouponView target;

    /**
     * Kept apart from the target's field so unbind can remove the click listener even after the
     * target's fields are cleared.
     */
    private View receiveView;

    @UiThread
    public ItemCouponView_ViewBinding(final ItemCouponView target, View source) {
        this.target = target;
        // Found untyped first because the same view serves both as the mTvReceive field and as the
        // click source; the cast into the field follows.
        View receiveView = Utils.findRequiredView(source, R.id.tv_receive, "field 'mTvReceive' and method 'receiverCoupon'");
        target.mTvReceive = Utils.castView(receiveView, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
        this.receiveView = receiveView;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so fast double taps call receiverCoupon only once.
        receiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so this anonymous listener can capture the constructor
                // parameter.
                target.receiverCoupon();
            }
        });
        target.mTvReceiveOut = Utils.findRequiredViewAsType(source, R.id.tv_receiveOut, "field 'mTvReceiveOut'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvLimitStr = Utils.findRequiredViewAsType(source, R.id.tv_limitStr, "field 'mTvLimitStr'", TextView.class);
        target.mTvCouponame = Utils.findRequiredViewAsType(source, R.id.tv_Couponame, "field 'mTvCouponame'", TextView.class);
        target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
        target.mIvDot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'mIvDot1'", ImageView.class);
        target.mIvDot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'mIvDot2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemCouponView target = this.target;
        // Runs before any field is touched, so a repeated unbind throws rather than reaching the
        // listener removal below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvReceive = null;
        target.mTvReceiveOut = null;
        target.mTvPrice = null;
        target.mTvLimitStr = null;
        target.mTvCouponame = null;
        target.mTvScope = null;
        target.mTvTime = null;
        target.mRlCoupon = null;
        target.mIvDot1 = null;
        target.mIvDot2 = null;

        // Removing the listener drops the reference that the anonymous class holds to the target
        // through the view.
        receiveView.setOnClickListener(null);
        receiveView = null;
    }
}
