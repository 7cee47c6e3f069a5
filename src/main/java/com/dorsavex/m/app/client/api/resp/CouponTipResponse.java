package com.dorsavex.m.app.client.api.resp;

/**
 * The coupon hint shown over the mine tab: the text of coupon.couponOverdueNotifyTabbar, empty
 * when there is nothing to say.
 */
public class CouponTipResponse {
    public String tipText;

    public CouponTipResponse(String tipText) {
        this.tipText = tipText;
    }
}
