/*
 * Builds the coupon.querySkuCouponInCartV2 call from an array of skuIds and reads the reply as an
 * Api_NumberArrayResp. Neither constructor calls setOrigin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberArrayResp;

public class Coupon_QuerySkuCouponInCartV2 extends ApiRequest<Api_NumberArrayResp> {
  public Coupon_QuerySkuCouponInCartV2(int[] skuIds) {
    super("coupon.querySkuCouponInCartV2", 1);

    try {
      JsonArray _ja = new JsonArray();
      // A null skuIds array gives an empty JSON array instead of failing.
      if (skuIds != null) {
        for(int e : skuIds) {
          _ja.add(new JsonPrimitive(e));
        }
      }
      // The whole list goes into one parameter as JSON text, so {12, 5} is sent as "[12,5]".
      params.put("skuIds", _ja.toString());
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Any exception from deserialize is logged, and null is returned.
   */
  @Override
  protected Api_NumberArrayResp getResult(JsonObject jo) {
    Api_NumberArrayResp datas;

    try {
      datas = Api_NumberArrayResp.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_NumberArrayResp deserialize failed.", e);
    }

    return datas;
  }


  private Coupon_QuerySkuCouponInCartV2() {
    super("coupon.querySkuCouponInCartV2", 1);

  }
}
