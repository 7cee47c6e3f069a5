/*
 * Builds the orders.tryConfirmOrderByOrderNumber call, which sends the order number as its only
 * parameter and decodes the reply as Api_ORDERS_ConfirmOrderByOrderNumberResponse; no origin is
 * set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ConfirmOrderByOrderNumberResponse;

public class Orders_TryConfirmOrderByOrderNumber extends ApiRequest<Api_ORDERS_ConfirmOrderByOrderNumberResponse> {
  public Orders_TryConfirmOrderByOrderNumber(String orderNumber) {
    super("orders.tryConfirmOrderByOrderNumber", 1);
    try {
      // The string is stored as given. The try block makes any storage failure appear as
      // LocalException SERIALIZE_ERROR 1020.
      params.put("orderNumber", orderNumber);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  /**
   * Reads code from the inherited response.
   */
  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_ORDERS_ConfirmOrderByOrderNumberResponse getResult(JsonObject jsonObject) {
    try {
      return Api_ORDERS_ConfirmOrderByOrderNumberResponse.deserialize(jsonObject);
    } catch (Exception e) {
      // Any deserialize exception is logged and mapped to a null result.
      logger.error("Api_ORDERS_ConfirmOrderByOrderNumberResponse deserialize failed.", e);
      return null;
    }
  }

  private Orders_TryConfirmOrderByOrderNumber() {
    super("orders.tryConfirmOrderByOrderNumber", 1);
  }
}
