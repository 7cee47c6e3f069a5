/*
 * Builds the productHttp.getProductDetailV4 call for one spuId and decodes the reply as
 * Api_PRODUCT_FullSpu, the same type V3 uses; no origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FullSpu;

public class ProductHttp_GetProductDetailV4 extends ApiRequest<Api_PRODUCT_FullSpu> {
  public ProductHttp_GetProductDetailV4(int spuId) {
    super("productHttp.getProductDetailV4", 0);
    try {
      // spuId is sent as decimal text, so 300 becomes "300"; a failure is rethrown as
      // LocalException SERIALIZE_ERROR 1020.
      params.put("spuId", String.valueOf(spuId));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_PRODUCT_FullSpu getResult(JsonObject jsonObject) {
    try {
      return Api_PRODUCT_FullSpu.deserialize(jsonObject);
    } catch (Exception e) {
      // Logs the decode failure and returns null.
      logger.error("Api_PRODUCT_FullSpu deserialize failed.", e);
      return null;
    }
  }

  /**
   * Private constructor with no spuId.
   */
  private ProductHttp_GetProductDetailV4() {
    super("productHttp.getProductDetailV4", 0);
  }
}
