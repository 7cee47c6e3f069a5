/*
 * Builds the payment.requestPayV2 call. The constructor fills the required parameters platform,
 * orderId and amount, and setCode, setGoodsTag and setReturnUrl each add one optional parameter to
 * the same params. The reply is decoded as Api_PAYMENT_PayParams, or is null if decoding fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PAYMENT_PayParams;

public class Payment_RequestPayV2 extends ApiRequest<Api_PAYMENT_PayParams> {
  public Payment_RequestPayV2(String platform, String orderId, String amount) {
    super("payment.requestPayV2", 0);
    try {
      params.put("platform", platform);
      params.put("orderId", orderId);
      // amount is passed on as the string supplied, with no numeric parsing or formatting here.
      params.put("amount", amount);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  /**
   * Optional parameter code; as in the constructor, a storage failure becomes LocalException
   * SERIALIZE_ERROR 1020.
   */
  public void setCode(String code) {
    try {
      params.put("code", code);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  /**
   * Optional parameter goodsTag, with the same error wrapping.
   */
  public void setGoodsTag(String goodsTag) {
    try {
      params.put("goodsTag", goodsTag);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  /**
   * Optional parameter returnUrl, with the same error wrapping.
   */
  public void setReturnUrl(String returnUrl) {
    try {
      params.put("returnUrl", returnUrl);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  @Override
  protected Api_PAYMENT_PayParams getResult(JsonObject jsonObject) {
    try {
      return Api_PAYMENT_PayParams.deserialize(jsonObject);
    } catch (Exception e) {
      // Logs the decode failure and returns null.
      logger.error("Api_PAYMENT_PayParams deserialize failed.", e);
      return null;
    }
  }

  private Payment_RequestPayV2() {
    super("payment.requestPayV2", 0);
  }
}
