/*
 * Delayed step of a popup image-layout button tap, which opens the link of the popup data the
 * coupon holds at the moment it runs.
 */
package com.milania.common.widgets;

import com.milania.navigator.Navigator;

class PopupImageSubmitRunnable implements Runnable {

    final PopupImageSubmitListener listener;

    PopupImageSubmitRunnable(PopupImageSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Navigator.navigate(listener.coupon.context, listener.coupon.popupData.linkUrl);
    }

}
