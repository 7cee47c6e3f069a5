/*
 * Handles a tap on the collapsed image coupon icon: records the click on the coupon's image
 * tracker, then opens the image coupon's link.
 */
package com.milania.common.widgets;

import android.view.View;

import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;

class ImageClickListener implements View.OnClickListener {

    final YitCoupon coupon;

    ImageClickListener(YitCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(coupon.imageExposureTracker);
        Navigator.navigate(coupon.context, coupon.imageData.linkUrl);
    }

}
