/*
 * Builds the coupon.getCashierUserCard call, which takes no parameters, and reads the reply as an
 * Api_COUPON_CashierUserCardResp. A reply that cannot be read yields null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_CashierUserCardResp;

public class Coupon_GetCashierUserCard extends ApiRequest<Api_COUPON_CashierUserCardResp> {
  public Coupon_GetCashierUserCard() {
    super("coupon.getCashierUserCard", 1);
    setOrigin("api-gateway");
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Any exception from deserialize is caught and logged, and null is returned in its place.
   */
  @Override
  protected Api_COUPON_CashierUserCardResp getResult(JsonObject jo) {
    Api_COUPON_CashierUserCardResp datas;

    try {
      datas = Api_COUPON_CashierUserCardResp.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_CashierUserCardResp deserialize failed.", e);
    }

    return datas;
  }
}
