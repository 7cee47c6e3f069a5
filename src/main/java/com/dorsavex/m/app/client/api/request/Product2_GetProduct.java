/*
 * Builds the product2.getProduct call, tagged with origin api-gateway, for one spuId and decodes
 * the reply as Api_PRODUCT2_Product.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT2_Product;

public class Product2_GetProduct extends ApiRequest<Api_PRODUCT2_Product> {
  public Product2_GetProduct(int spuId) {
    super("product2.getProduct", 0);
    setOrigin("api-gateway");
    try {
      // The id is sent as decimal text, so 12 becomes "12"; a storage failure becomes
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
  protected Api_PRODUCT2_Product getResult(JsonObject jsonObject) {
    try {
      return Api_PRODUCT2_Product.deserialize(jsonObject);
    } catch (Exception e) {
      // Deserialize errors are logged and yield null.
      logger.error("Api_PRODUCT2_Product deserialize failed.", e);
      return null;
    }
  }

  /**
   * Private form with the same name, number and origin but no spuId.
   */
  private Product2_GetProduct() {
    super("product2.getProduct", 0);
    setOrigin("api-gateway");
  }
}
