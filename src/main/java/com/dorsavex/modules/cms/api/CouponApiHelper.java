package com.dorsavex.modules.cms.api;

import com.dorsavex.m.app.client.api.request.Coupon_ReceiveOldUserCoupon;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ReceiveOldUserCouponResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/**
 * The coupon calls of the CMS floors.
 */
public class CouponApiHelper {

    /** Receives the old-user coupon for the signed-in user; the answer says whether it was given. */
    public static void receiveOldUserCoupon(ApiCallback<Api_COUPON_ReceiveOldUserCouponResponse> callback) {
        ApiClient.request(new Coupon_ReceiveOldUserCoupon(), callback);
    }
}
