/*
 * Builds the coupon.receiveCouponV3 call from a code and a request object. The request object is
 * sent as its serialized JSON text. The reply is read as an Api_COUPON_CouponResponse, or null if
 * it cannot be.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_CouponResponse;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ReceiveCouponRequest;

public class Coupon_ReceiveCouponV3 extends ApiRequest<Api_COUPON_CouponResponse> {
  public Coupon_ReceiveCouponV3(String code,
 Api_COUPON_ReceiveCouponRequest ReceiveCouponRequest) {
    super("coupon.receiveCouponV3", 1);
    setOrigin("api-gateway");

    try {
      params.put("code", code);
      // If ReceiveCouponRequest is null, the NullPointerException from serialize() is caught below
      // and rethrown as LocalException with code 1020.
      params.put("ReceiveCouponRequest", ReceiveCouponRequest.serialize().toString());
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Logs and returns null when the coupon response cannot be deserialized.
   */
  @Override
  protected Api_COUPON_CouponResponse getResult(JsonObject jo) {
    Api_COUPON_CouponResponse datas;

    try {
      datas = Api_COUPON_CouponResponse.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_CouponResponse deserialize failed.", e);
    }

    return datas;
  }


  /**
   * Private constructor that sets only the method name and origin.
   */
  private Coupon_ReceiveCouponV3() {
    super("coupon.receiveCouponV3", 1);
    setOrigin("api-gateway");

  }
}
