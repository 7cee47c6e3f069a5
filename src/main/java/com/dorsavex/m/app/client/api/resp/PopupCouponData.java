package com.dorsavex.m.app.client.api.resp;

/** Coupon alert shown by the floating coupon widget (YitCoupon), read from JSON by Gson. */
public class PopupCouponData {
    public int type;
    public String title;
    public String subtitle;
    public String buttonText;
    public String iconUrl;
    public String imageUrl;
    public String code;
    /** Where the claimed coupon leads (the coupon's page). */
    public String linkUrl;
}
