/*
 * Builds the orders.storeGenerateAuthCodeV3 call, tagged with origin api-gateway, whose single
 * parameter is a whole Api_ORDERS_StoreGenerateAuthCodeRequest flattened to JSON text; the reply
 * is decoded as Api_ORDERS_StoreGenerateAuthCodeResponse. Its super call passes 64, where the
 * other requests here pass 0 or 1.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_StoreGenerateAuthCodeRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_StoreGenerateAuthCodeResponse;

public class Orders_StoreGenerateAuthCodeV3 extends ApiRequest<Api_ORDERS_StoreGenerateAuthCodeResponse> {
  public Orders_StoreGenerateAuthCodeV3(Api_ORDERS_StoreGenerateAuthCodeRequest storeGenerateAuthCodeRequest) {
    super("orders.storeGenerateAuthCodeV3", 64);
    setOrigin("api-gateway");
    try {
      // The request object is serialized and turned into a string at this point. A null argument
      // throws a NullPointerException, which is caught like a serialize failure, so either one
      // surfaces as LocalException SERIALIZE_ERROR 1020.
      params.put("storeGenerateAuthCodeRequest", storeGenerateAuthCodeRequest.serialize().toString());
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return this.response.code;
  }

  @Override
  protected Api_ORDERS_StoreGenerateAuthCodeResponse getResult(JsonObject jsonObject) {
    try {
      return Api_ORDERS_StoreGenerateAuthCodeResponse.deserialize(jsonObject);
    } catch (Exception e) {
      // Decode failures are logged and come back as null.
      logger.error("Api_ORDERS_StoreGenerateAuthCodeResponse deserialize failed.", e);
      return null;
    }
  }

  private Orders_StoreGenerateAuthCodeV3() {
    super("orders.storeGenerateAuthCodeV3", 64);
    setOrigin("api-gateway");
  }
}
