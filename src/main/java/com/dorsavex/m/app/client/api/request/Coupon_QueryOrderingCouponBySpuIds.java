/*
 * Builds the coupon.queryOrderingCouponBySpuIds call. The spuId array is packed into one JSON
 * array string and the store id is stored as decimal text. The reply is read as an
 * Api_COUPON_SpuCouponResponse, or null if it cannot be.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_SpuCouponResponse;

public class Coupon_QueryOrderingCouponBySpuIds extends ApiRequest<Api_COUPON_SpuCouponResponse> {
  public Coupon_QueryOrderingCouponBySpuIds(int[] spuIds, int storeId) {
    super("coupon.queryOrderingCouponBySpuIds", 0);

    try {
      JsonArray _ja = new JsonArray();
      // A null array is skipped, so the call still sends an empty list, "[]".
      if (spuIds != null) {
        for(int e : spuIds) {
          _ja.add(new JsonPrimitive(e));
        }
      }
      // The ids travel as a single JSON text value, so {3, 7} is sent as "[3,7]".
      params.put("spuIds", _ja.toString());
      params.put("storeId", String.valueOf(storeId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Logs and returns null when the reply cannot be deserialized.
   */
  @Override
  protected Api_COUPON_SpuCouponResponse getResult(JsonObject jo) {
    Api_COUPON_SpuCouponResponse datas;

    try {
      datas = Api_COUPON_SpuCouponResponse.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_SpuCouponResponse deserialize failed.", e);
    }

    return datas;
  }


  private Coupon_QueryOrderingCouponBySpuIds() {
    super("coupon.queryOrderingCouponBySpuIds", 0);

  }
}
