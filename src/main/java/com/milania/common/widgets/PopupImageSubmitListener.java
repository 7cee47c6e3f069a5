/*
 * Button of the popup alert's image layout. After recording the click, a type 0 coupon stores its
 * code as pending and claims it, opening login if needed. Any other type collapses to the icon,
 * refetches, and opens the link 500 ms later.
 */
package com.milania.common.widgets;

import android.view.View;

import com.milania.bi.BiTracker;
import com.milania.utils.ThreadUtils;

class PopupImageSubmitListener implements View.OnClickListener {

    final YitCoupon coupon;

    PopupImageSubmitListener(YitCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(coupon.popupExposureTracker);
        if (coupon.popupData.type == 0) {
            coupon.pendingCode = coupon.popupData.code;
            coupon.checkLoginAndFetch(true);
            return;
        }

        coupon.showAndRefetch();
        ThreadUtils.getMain().postDelayed(new PopupImageSubmitRunnable(this), 500);
    }

}
