/*
 * Builds the coupon.getCartCardInfoList call for one skuId. It reads the reply as an
 * Api_COUPON_ProductCardInfoResponse_ArrayResp, the same result type Coupon_GetCardInfo uses for a
 * spuId.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ProductCardInfoResponse_ArrayResp;

public class Coupon_GetCartCardInfoList extends ApiRequest<Api_COUPON_ProductCardInfoResponse_ArrayResp> {
  public Coupon_GetCartCardInfoList(int skuId) {
    super("coupon.getCartCardInfoList", 1);
    setOrigin("api-gateway");

    try {
      // The skuId is stored as decimal text. A failure while storing it is rethrown as
      // LocalException with code 1020.
      params.put("skuId", String.valueOf(skuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Logs and returns null when the array response cannot be deserialized.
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
   * Private constructor that sets only the method name and origin and leaves params empty.
   */
  private Coupon_GetCartCardInfoList() {
    super("coupon.getCartCardInfoList", 1);
    setOrigin("api-gateway");

  }
}
