/*
 * Tap on the image alert's picture: records the click, collapses the alert to its icon, and 500 ms
 * later on the main thread opens the coupon's link.
 */
package com.milania.common.widgets;

import android.view.View;

import com.milania.bi.BiTracker;
import com.milania.utils.ThreadUtils;

class ImageSubmitClickListener implements View.OnClickListener {

    final ImageLoadTarget parent;

    ImageSubmitClickListener(ImageLoadTarget parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(parent.coupon.imageExposureTracker);
        parent.coupon.showImageAlert();
        ThreadUtils.getMain().postDelayed(new ImageSubmitRunnable(this), 500);
    }

}
