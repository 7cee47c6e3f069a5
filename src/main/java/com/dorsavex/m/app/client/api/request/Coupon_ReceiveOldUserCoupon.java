/*
 * Builds the coupon.receiveOldUserCoupon call, which takes no parameters and sets no origin, and
 * reads the reply as an Api_COUPON_ReceiveOldUserCouponResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ReceiveOldUserCouponResponse;

public class Coupon_ReceiveOldUserCoupon extends ApiRequest<Api_COUPON_ReceiveOldUserCouponResponse> {
  public Coupon_ReceiveOldUserCoupon() {
    super("coupon.receiveOldUserCoupon", 1);
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Returns null, after logging the error, when the reply cannot be deserialized.
   */
  @Override
  protected Api_COUPON_ReceiveOldUserCouponResponse getResult(JsonObject jo) {
    Api_COUPON_ReceiveOldUserCouponResponse datas;

    try {
      datas = Api_COUPON_ReceiveOldUserCouponResponse.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_ReceiveOldUserCouponResponse deserialize failed.", e);
    }

    return datas;
  }
}
