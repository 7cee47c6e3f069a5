/*
 * Builds the payment.getPayStatusFromBoing call, tagged with origin api-gateway, which sends one
 * incrementId and decodes the reply as Api_PAYMENT_BoingPayResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PAYMENT_BoingPayResult;

public class Payment_GetPayStatusFromBoing extends ApiRequest<Api_PAYMENT_BoingPayResult> {
  public Payment_GetPayStatusFromBoing(String incrementId) {
    super("payment.getPayStatusFromBoing", 0);
    setOrigin("api-gateway");
    try {
      // incrementId is sent unchanged as a string parameter; a storage failure becomes
      // LocalException SERIALIZE_ERROR 1020.
      params.put("incrementId", incrementId);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_PAYMENT_BoingPayResult getResult(JsonObject jsonObject) {
    try {
      return Api_PAYMENT_BoingPayResult.deserialize(jsonObject);
    } catch (Exception e) {
      // Logs the error and returns null when the reply cannot be decoded, so the caller gets null
      // rather than an exception.
      logger.error("Api_PAYMENT_BoingPayResult deserialize failed.", e);
      return null;
    }
  }

  /**
   * The private constructor repeats the name, number and origin but adds no incrementId.
   */
  private Payment_GetPayStatusFromBoing() {
    super("payment.getPayStatusFromBoing", 0);
    setOrigin("api-gateway");
  }
}
