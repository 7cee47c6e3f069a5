package com.dorsavex.module.live.room.entity;

/**
 * The answer to receiving a live room's coupon: whether this request received it, and the
 * coupon's state afterwards (null when the gateway gave none).
 */
public class CouponReceiveResult {
    public boolean receiveSuccess;
    public String toast;
    public CouponState couponInfo;

    public static class CouponState {
        public boolean isValid;
        public boolean isReceived;
        public boolean isRunOut;
    }
}
