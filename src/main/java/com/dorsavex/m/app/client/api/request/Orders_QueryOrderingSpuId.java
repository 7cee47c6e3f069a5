/*
 * Builds the orders.queryOrderingSpuId call, tagged with origin api-gateway, which sends one
 * orderNumber string and decodes the reply as Api_NumberArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberArrayResp;

public class Orders_QueryOrderingSpuId extends ApiRequest<Api_NumberArrayResp> {
  public Orders_QueryOrderingSpuId(String orderNumber) {
    super("orders.queryOrderingSpuId", 1);
    setOrigin("api-gateway");
    try {
      // Any failure while storing the parameter is rethrown as LocalException with SERIALIZE_ERROR
      // and 1020, so the constructor either finishes with the parameter set or throws.
      params.put("orderNumber", orderNumber);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_NumberArrayResp getResult(JsonObject jsonObject) {
    try {
      return Api_NumberArrayResp.deserialize(jsonObject);
    } catch (Exception e) {
      // A deserialize error is logged and turned into a null result instead of being thrown, so
      // callers must check for null.
      logger.error("Api_NumberArrayResp deserialize failed.", e);
      return null;
    }
  }

  private Orders_QueryOrderingSpuId() {
    super("orders.queryOrderingSpuId", 1);
    setOrigin("api-gateway");
  }
}
