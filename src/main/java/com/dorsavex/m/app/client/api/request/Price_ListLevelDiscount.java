/*
 * Builds the price.listLevelDiscount call, tagged with origin api-gateway, which sends no
 * parameters and decodes the reply as Api_PRICE_VipLevelDiscount_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_PRICE_VipLevelDiscount_ArrayResp;

public class Price_ListLevelDiscount extends ApiRequest<Api_PRICE_VipLevelDiscount_ArrayResp> {
  /**
   * This public constructor takes no arguments and has no try block, since no parameter is stored.
   */
  public Price_ListLevelDiscount() {
    super("price.listLevelDiscount", 0);
    setOrigin("api-gateway");
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_PRICE_VipLevelDiscount_ArrayResp getResult(JsonObject jsonObject) {
    try {
      return Api_PRICE_VipLevelDiscount_ArrayResp.deserialize(jsonObject);
    } catch (Exception e) {
      // A decode failure is logged and returns null.
      logger.error("Api_PRICE_VipLevelDiscount_ArrayResp deserialize failed.", e);
      return null;
    }
  }
}
