/*
 * Builds the coupon.getProductCardInfoGroup call for one spuId and reads the reply as an
 * Api_COUPON_CardGroupResponse, the same type Coupon_GetCartCardInfoGroup returns for a skuId.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_CardGroupResponse;

public class Coupon_GetProductCardInfoGroup extends ApiRequest<Api_COUPON_CardGroupResponse> {
  public Coupon_GetProductCardInfoGroup(int spuId) {
    super("coupon.getProductCardInfoGroup", 0);
    setOrigin("api-gateway");

    try {
      // spuId is stored as decimal text. Any failure here is rethrown as LocalException with code
      // 1020.
      params.put("spuId", String.valueOf(spuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Returns null, after logging, if the card group reply cannot be deserialized.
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
   * Private constructor that sets only the method name and origin.
   */
  private Coupon_GetProductCardInfoGroup() {
    super("coupon.getProductCardInfoGroup", 0);
    setOrigin("api-gateway");

  }
}
