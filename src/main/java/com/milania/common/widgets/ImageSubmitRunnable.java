/*
 * Delayed step of an image alert tap, which opens the image coupon's link as read from the coupon
 * when it runs, not when it was posted.
 */
package com.milania.common.widgets;

import com.milania.navigator.Navigator;

class ImageSubmitRunnable implements Runnable {

    final ImageSubmitClickListener listener;

    ImageSubmitRunnable(ImageSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Navigator.navigate(listener.parent.coupon.context, listener.parent.coupon.imageData.linkUrl);
    }

}
