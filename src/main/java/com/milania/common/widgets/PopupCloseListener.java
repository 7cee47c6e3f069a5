/*
 * Close button of the popup alert, which collapses the popup to its icon and refetches coupons 500
 * ms later.
 */
package com.milania.common.widgets;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {

    final YitCoupon coupon;

    PopupCloseListener(YitCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        coupon.showAndRefetch();
    }

}
