/*
 * Builds the preSaleActivity.getPreSaleActivitySpuDetail call for one spuId and decodes the reply
 * as Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse; no origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse;

public class PreSaleActivity_GetPreSaleActivitySpuDetail extends ApiRequest<Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse> {
  public PreSaleActivity_GetPreSaleActivitySpuDetail(int spuId) {
    super("preSaleActivity.getPreSaleActivitySpuDetail", 0);
    try {
      // The int id is sent as decimal text. For example, 1024 becomes "1024", and a negative id
      // keeps its sign, so -5 becomes "-5".
      params.put("spuId", String.valueOf(spuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse getResult(JsonObject jsonObject) {
    try {
      return Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse.deserialize(jsonObject);
    } catch (Exception e) {
      // Decode errors are logged and yield null instead of propagating.
      logger.error("Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse deserialize failed.", e);
      return null;
    }
  }

  /**
   * Private constructor with the same name and number but no spuId.
   */
  private PreSaleActivity_GetPreSaleActivitySpuDetail() {
    super("preSaleActivity.getPreSaleActivitySpuDetail", 0);
  }
}
