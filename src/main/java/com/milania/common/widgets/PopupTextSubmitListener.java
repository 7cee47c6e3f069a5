/*
 * Button of the popup alert's text layout, working like the image-layout button. Type 0 stores the
 * code and claims it, opening login if needed. Other types collapse, refetch and open the link
 * after 500 ms.
 */
package com.milania.common.widgets;

import android.view.View;

import com.milania.bi.BiTracker;
import com.milania.utils.ThreadUtils;

class PopupTextSubmitListener implements View.OnClickListener {

    final YitCoupon coupon;

    PopupTextSubmitListener(YitCoupon coupon) {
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
        ThreadUtils.getMain().postDelayed(new PopupTextSubmitRunnable(this), 500);
    }

}
