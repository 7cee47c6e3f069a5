package com.milania.common.widgets.coupon;

/**
 * A coupon row's action, posted on the default EventBus: event 100 asks to receive the coupon with
 * couponCode. The first subscriber that handles it marks it consumed.
 */
public class CouponEvent {

    public static final int EVENT_RECEIVE = 100;

    private final int event;
    private final String couponCode;
    private boolean consumed;

    public CouponEvent(int event, String couponCode) {
        this.event = event;
        this.couponCode = couponCode;
    }

    public int getEvent() {
        return event;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }
}
