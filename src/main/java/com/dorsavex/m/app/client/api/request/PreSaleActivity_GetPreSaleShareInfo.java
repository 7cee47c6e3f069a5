/*
 * Builds the preSaleActivity.getPreSaleShareInfo call for one spuId and decodes the reply as
 * Api_PRESALEACTIVITY_PreSaleSpuShareResponse; no origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRESALEACTIVITY_PreSaleSpuShareResponse;

public class PreSaleActivity_GetPreSaleShareInfo extends ApiRequest<Api_PRESALEACTIVITY_PreSaleSpuShareResponse> {
  public PreSaleActivity_GetPreSaleShareInfo(int spuId) {
    super("preSaleActivity.getPreSaleShareInfo", 0);
    try {
      // spuId is turned into decimal text, for example 77 becomes "77", before it is stored.
      params.put("spuId", String.valueOf(spuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  /**
   * Returns code from the inherited response.
   */
  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_PRESALEACTIVITY_PreSaleSpuShareResponse getResult(JsonObject jsonObject) {
    try {
      return Api_PRESALEACTIVITY_PreSaleSpuShareResponse.deserialize(jsonObject);
    } catch (Exception e) {
      // Logs the failure and returns null, so a bad reply shows up as a null result.
      logger.error("Api_PRESALEACTIVITY_PreSaleSpuShareResponse deserialize failed.", e);
      return null;
    }
  }

  private PreSaleActivity_GetPreSaleShareInfo() {
    super("preSaleActivity.getPreSaleShareInfo", 0);
  }
}
