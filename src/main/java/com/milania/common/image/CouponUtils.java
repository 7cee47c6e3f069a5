package com.milania.common.image;

/**
 * The coupon pop-ups of one page (an activity or a home tab): the page keeps one instance and hands
 * it out through {@link com.milania.common.base.EntranceLiveInfoStatEventCallback#getCouponUtils()}.
 */
public class CouponUtils {
    private boolean enabled = true;

    /** Off while the page is not ready for pop-ups (e.g. a web page still loading). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
