/*
 * Builds the coupon.getCardInfo call for one spuId and reads the reply as an
 * Api_COUPON_ProductCardInfoResponse_ArrayResp. The constructor fills params, and getResult
 * converts the reply.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ProductCardInfoResponse_ArrayResp;

public class Coupon_GetCardInfo extends ApiRequest<Api_COUPON_ProductCardInfoResponse_ArrayResp> {
  public Coupon_GetCardInfo(int spuId) {
    super("coupon.getCardInfo", 0);
    setOrigin("api-gateway");

    try {
      // A spuId of 1024 is sent as the text "1024". Any failure here becomes LocalException with
      // code 1020.
      params.put("spuId", String.valueOf(spuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Deserialization errors are logged and turned into a null result, so callers must check for
   * null.
   */
  @Override
  protected Api_COUPON_ProductCardInfoResponse_ArrayResp getResult(JsonObject jo) {
    Api_COUPON_ProductCardInfoResponse_ArrayResp datas;

    try {
      datas = Api_COUPON_ProductCardInfoResponse_ArrayResp.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_ProductCardInfoResponse_ArrayResp deserialize failed.", e);
    }

    return datas;
  }


  /**
   * Private constructor that sets only the method name and origin.
   */
  private Coupon_GetCardInfo() {
    super("coupon.getCardInfo", 0);
    setOrigin("api-gateway");

  }
}
