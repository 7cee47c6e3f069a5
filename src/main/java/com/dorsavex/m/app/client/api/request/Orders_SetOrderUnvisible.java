/*
 * Builds the orders.setOrderUnvisible call, which sends one orderNum string and decodes the reply
 * as Api_BoolResp; no origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Orders_SetOrderUnvisible extends ApiRequest<Api_BoolResp> {
  public Orders_SetOrderUnvisible(String orderNum) {
    super("orders.setOrderUnvisible", 1);
    try {
      // The key here is orderNum, not orderNumber as in the other order requests, so the two names
      // must not be swapped.
      params.put("orderNum", orderNum);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  /**
   * Returns the code held by the inherited response object.
   */
  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_BoolResp getResult(JsonObject jsonObject) {
    try {
      return Api_BoolResp.deserialize(jsonObject);
    } catch (Exception e) {
      // Logs the decode failure and returns null.
      logger.error("Api_BoolResp deserialize failed.", e);
      return null;
    }
  }

  private Orders_SetOrderUnvisible() {
    super("orders.setOrderUnvisible", 1);
  }
}
