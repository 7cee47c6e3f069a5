/*
 * Builds the orders.queryUserBonusCoupon call, which sends the isNeedShow flag and decodes the
 * reply as Api_ORDERS_BonusCouponResponse; unlike some sibling requests it sets no origin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_BonusCouponResponse;

public class Orders_QueryUserBonusCoupon extends ApiRequest<Api_ORDERS_BonusCouponResponse> {
  public Orders_QueryUserBonusCoupon(boolean isNeedShow) {
    super("orders.queryUserBonusCoupon", 1);
    try {
      // The boolean is sent as text: true becomes the string "true" and false becomes "false".
      params.put("isNeedShow", String.valueOf(isNeedShow));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_ORDERS_BonusCouponResponse getResult(JsonObject jsonObject) {
    try {
      return Api_ORDERS_BonusCouponResponse.deserialize(jsonObject);
    } catch (Exception e) {
      // A failed decode is logged and yields null instead of an exception.
      logger.error("Api_ORDERS_BonusCouponResponse deserialize failed.", e);
      return null;
    }
  }

  private Orders_QueryUserBonusCoupon() {
    // Private no-argument form with the same method name and number, but no parameters.
    super("orders.queryUserBonusCoupon", 1);
  }
}
