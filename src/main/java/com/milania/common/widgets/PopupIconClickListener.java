/*
 * Tap on the collapsed popup icon, which expands the popup alert again from the popup data the
 * coupon already holds.
 */
package com.milania.common.widgets;

import android.view.View;

class PopupIconClickListener implements View.OnClickListener {

    final YitCoupon coupon;

    PopupIconClickListener(YitCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        coupon.showPopupAlert();
    }

}
