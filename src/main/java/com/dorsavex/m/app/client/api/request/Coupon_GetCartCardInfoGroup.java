/*
 * Builds the coupon.getCartCardInfoGroup call for one skuId and converts the reply into an
 * Api_COUPON_CardGroupResponse, or null if that conversion fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_CardGroupResponse;

public class Coupon_GetCartCardInfoGroup extends ApiRequest<Api_COUPON_CardGroupResponse> {
  public Coupon_GetCartCardInfoGroup(int skuId) {
    super("coupon.getCartCardInfoGroup", 1);
    setOrigin("api-gateway");

    try {
      // skuId is the only parameter and is stored as decimal text, e.g. 55 becomes "55".
      params.put("skuId", String.valueOf(skuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Catches every exception from deserialize and logs it, so a malformed reply yields null, not a
   * thrown error.
   */
  @Override
  protected Api_COUPON_CardGroupResponse getResult(JsonObject jo) {
    Api_COUPON_CardGroupResponse datas;

    try {
      datas = Api_COUPON_CardGroupResponse.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_CardGroupResponse deserialize failed.", e);
    }

    return datas;
  }


  /**
   * Private constructor with the same method name and origin as the public one but no parameters.
   */
  private Coupon_GetCartCardInfoGroup() {
    super("coupon.getCartCardInfoGroup", 1);
    setOrigin("api-gateway");

  }
}
