/*
 * Wraps the two gateway calls of the coupon widget: fetching the current coupon alert and claiming
 * the alert's coupon by its code. Each builds an ApiRequest whose getResult turns the call's
 * content object into a typed result with Gson. It then hands the request to ApiClient.request,
 * which runs it off the main thread and reports to the callback on the main thread.
 */
package com.dorsavex.m.app.client.facade;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.CouponResponse;
import com.dorsavex.m.app.client.api.resp.PopupCouponData;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Gateway calls of the floating coupon widget: the current coupon alert, and claiming its coupon. */
public class CouponApi {
    /**
     * A plain Gson with no date format set, unlike JsonSerializable's.
     */
    private static final Gson GSON = new Gson();

    public static void getCouponInfo(ApiCallback<CouponResponse> callback) {
        // Sent with SECURITY_NONE, while the claim below uses SECURITY_USER.
        ApiClient.request(new ApiRequest<CouponResponse>("coupon.getCouponAlert", ApiRequest.SECURITY_NONE) {
            @Override
            protected CouponResponse getResult(JsonObject content) {
                return GSON.fromJson(content, CouponResponse.class);
            }
        }, callback);
    }

    public static void receiveCoupon(String code, ApiCallback<PopupCouponData> callback) {
        ApiRequest<PopupCouponData> request = new ApiRequest<PopupCouponData>("coupon.receiveAlertCoupon", ApiRequest.SECURITY_USER) {
            @Override
            protected PopupCouponData getResult(JsonObject content) {
                return GSON.fromJson(content, PopupCouponData.class);
            }
        };
        // A null code goes out as an empty string, because ApiClient.fields drops parameters whose
        // value is null and the form would then lack the code field.
        request.getParams().put("code", code == null ? "" : code);
        ApiClient.request(request, callback);
    }
}
