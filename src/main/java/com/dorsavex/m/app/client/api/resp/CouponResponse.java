package com.dorsavex.m.app.client.api.resp;

/**
 * The coupon alert for the floating coupon widget: whether one is on, its id, and the gift it
 * offers ("activityGift" a popup card, "newGift" a picture for new users).
 */
public class CouponResponse {
    public boolean enabled;
    public int alertId;
    public String giftType;
    public PopupCouponData activityGift;
    public ImageCouponData newGift;
}
