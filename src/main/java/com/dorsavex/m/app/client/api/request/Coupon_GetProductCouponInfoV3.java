/*
 * Builds the coupon.getProductCouponInfoV3 call for one spuId and reads the reply as an
 * Api_COUPON_GetProductCouponInfoResponse. Neither constructor calls setOrigin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_GetProductCouponInfoResponse;

public class Coupon_GetProductCouponInfoV3 extends ApiRequest<Api_COUPON_GetProductCouponInfoResponse> {
  public Coupon_GetProductCouponInfoV3(int spuId) {
    super("coupon.getProductCouponInfoV3", 0);

    try {
      // spuId becomes decimal text, e.g. 7 is sent as "7". A failure while storing it becomes
      // LocalException with code 1020.
      params.put("spuId", String.valueOf(spuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Logs and returns null when the reply does not deserialize, so callers must handle a null
   * result.
   */
  @Override
  protected Api_COUPON_GetProductCouponInfoResponse getResult(JsonObject jo) {
    Api_COUPON_GetProductCouponInfoResponse datas;

    try {
      datas = Api_COUPON_GetProductCouponInfoResponse.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_GetProductCouponInfoResponse deserialize failed.", e);
    }

    return datas;
  }


  /**
   * Private constructor that sets only the method name, with no origin and no parameters.
   */
  private Coupon_GetProductCouponInfoV3() {
    super("coupon.getProductCouponInfoV3", 0);

  }
}
