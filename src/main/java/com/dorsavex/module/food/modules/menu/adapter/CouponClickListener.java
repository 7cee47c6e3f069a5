/*
 * Handles a tap on a coupon's get button. A logged-in user claims the coupon at once; otherwise
 * login starts with a `CouponLoginCallback` that claims this same coupon afterwards.
 */
package com.dorsavex.module.food.modules.menu.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.model.Coupon;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.LoginHelper;

class CouponClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final Coupon item;

    CouponClickListener(CouponAdapter adapter, Coupon item){
        this.adapter = adapter;
        this.item = item;
    }

    // login before receiving the coupon
    @Override
    public void onClick(View v) {
        if (!AppSession.getInstance().isLogin()){
            // Passes itself to the callback so that the adapter and coupon are still reachable
            // after login.
            LoginHelper.login(adapter.activity, null, new CouponLoginCallback(this));
        }else {
            adapter.receiveCoupon(item);
        }
    }
}
