/*
 * Builds the productRec.getSimilarProduct call, tagged with origin api-gateway. It sends a spuId
 * and a paging object flattened to JSON text, and decodes the reply as
 * Api_RECOMMENDATION_RecommendationIPResult. setSceneParam can add one optional sceneParam to the
 * same params after construction.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCTREC_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_RecommendationIPResult;

public class ProductRec_GetSimilarProduct extends ApiRequest<Api_RECOMMENDATION_RecommendationIPResult> {
  public ProductRec_GetSimilarProduct(int spuId, Api_PRODUCTREC_PageParameter page) {
    super("productRec.getSimilarProduct", 0);
    setOrigin("api-gateway");
    try {
      params.put("spuId", String.valueOf(spuId));
      // page is serialized and stringified here. A null page throws a NullPointerException, which
      // the catch turns into LocalException SERIALIZE_ERROR 1020, as it does for a serialize
      // failure. Because spuId is stored first, its value of, say, 5 is already "5" when that
      // happens.
      params.put("page", page.serialize().toString());
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  public void setSceneParam(String sceneParam) {
    try {
      // The optional scene parameter is stored as given, with the same LocalException wrapping as
      // the constructor.
      params.put("sceneParam", sceneParam);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  @Override
  protected Api_RECOMMENDATION_RecommendationIPResult getResult(JsonObject jsonObject) {
    try {
      return Api_RECOMMENDATION_RecommendationIPResult.deserialize(jsonObject);
    } catch (Exception e) {
      // Decode errors are logged and the result is null.
      logger.error("Api_RECOMMENDATION_RecommendationIPResult deserialize failed.", e);
      return null;
    }
  }

  /**
   * Private form with the same name, number and origin but no spuId or page.
   */
  private ProductRec_GetSimilarProduct() {
    super("productRec.getSimilarProduct", 0);
    setOrigin("api-gateway");
  }
}
