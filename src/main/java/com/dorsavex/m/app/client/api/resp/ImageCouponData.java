package com.dorsavex.m.app.client.api.resp;

/** Coupon alert shown by the floating coupon widget (YitCoupon), read from JSON by Gson. */
public class ImageCouponData {
    public String iconUrl;
    public String imageUrl;
    public String linkUrl;
}
