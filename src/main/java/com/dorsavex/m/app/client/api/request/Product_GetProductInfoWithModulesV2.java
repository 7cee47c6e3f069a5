/*
 * Builds the product.getProductInfoWithModulesV2 call. The constructor encodes an int array of
 * spuIds as a JSON array string plus an isCache flag, and setModules can add a list of module
 * names encoded the same way. The reply is decoded as Api_PRODUCT_ProductInfo_ArrayResp, or is
 * null when decoding fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo_ArrayResp;

import java.util.Iterator;
import java.util.List;

public class Product_GetProductInfoWithModulesV2 extends ApiRequest<Api_PRODUCT_ProductInfo_ArrayResp> {
  public Product_GetProductInfoWithModulesV2(int[] spuIds, boolean isCache) {
    super("product.getProductInfoWithModulesV2", 0);
    try {
      JsonArray spuIdsArray = new JsonArray();
      // A null spuIds array is not an error: the loop is skipped and an empty array is sent as
      // "[]".
      if (spuIds != null) {
        int[] ids = spuIds;
        int length = spuIds.length;

        for(int i = 0; i < length; ++i) {
          int spuIds_ = ids[i];
          // Each id becomes a JSON number, so the input {3, 7} ends up as the text "[3,7]".
          spuIdsArray.add(new JsonPrimitive(spuIds_));
        }
      }

      // The whole array is sent as a single string parameter, not as repeated keys.
      params.put("spuIds", spuIdsArray.toString());
      // isCache is sent as "true" or "false".
      params.put("isCache", String.valueOf(isCache));
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  public void setModules(List<String> modules) {
    try {
      JsonArray modulesArray = new JsonArray();
      // A null list also produces "[]", so calling setModules(null) still sets the modules key, to
      // an empty array.
      if (modules != null) {
        Iterator<String> iterator = modules.iterator();

        while(iterator.hasNext()) {
          String modules_ = iterator.next();
          // Each name becomes a JSON string in list order, so ["base","price"] is sent with its
          // quotes, as the text ["base","price"].
          modulesArray.add(new JsonPrimitive(modules_));
        }
      }

      // Storing the encoded list can fail like any other parameter and then becomes LocalException
      // SERIALIZE_ERROR 1020.
      params.put("modules", modulesArray.toString());
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  @Override
  protected Api_PRODUCT_ProductInfo_ArrayResp getResult(JsonObject jsonObject) {
    try {
      return Api_PRODUCT_ProductInfo_ArrayResp.deserialize(jsonObject);
    } catch (Exception e) {
      // Logs the decode failure and returns null.
      logger.error("Api_PRODUCT_ProductInfo_ArrayResp deserialize failed.", e);
      return null;
    }
  }

  /**
   * Private constructor with no spuIds, isCache or modules.
   */
  private Product_GetProductInfoWithModulesV2() {
    super("product.getProductInfoWithModulesV2", 0);
  }
}
