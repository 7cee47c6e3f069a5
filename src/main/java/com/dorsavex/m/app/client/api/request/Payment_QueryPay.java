/*
 * Builds the payment.queryPay call for one outTradeNo and reads the answer as Api_BoolResp; no
 * origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Payment_QueryPay extends ApiRequest<Api_BoolResp> {
  public Payment_QueryPay(String outTradeNo) {
    super("payment.queryPay", 0);
    try {
      // outTradeNo is stored unchanged; a failure here becomes LocalException SERIALIZE_ERROR
      // 1020.
      params.put("outTradeNo", outTradeNo);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_BoolResp getResult(JsonObject jsonObject) {
    try {
      return Api_BoolResp.deserialize(jsonObject);
    } catch (Exception e) {
      // A decode error is logged and returns null.
      logger.error("Api_BoolResp deserialize failed.", e);
      return null;
    }
  }

  private Payment_QueryPay() {
    super("payment.queryPay", 0);
  }
}
