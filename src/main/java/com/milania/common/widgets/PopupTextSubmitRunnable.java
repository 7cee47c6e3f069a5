/*
 * Delayed step of a popup text-layout button tap, which opens the link of the popup data the
 * coupon holds at the moment it runs.
 */
package com.milania.common.widgets;

import com.milania.navigator.Navigator;

class PopupTextSubmitRunnable implements Runnable {

    final PopupTextSubmitListener listener;

    PopupTextSubmitRunnable(PopupTextSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Navigator.navigate(listener.coupon.context, listener.coupon.popupData.linkUrl);
    }
}
