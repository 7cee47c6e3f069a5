/*
 * Turns any JSON object into a request. Its "_mt" value names the call. Every other key except
 * "_bid" is copied into params as text, and the reply JsonObject is returned unchanged.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;

import java.util.Map;

public class CommonRequest extends ApiRequest<JsonObject> {
  public CommonRequest(JsonObject params, int version) {
    super(params.get("_mt").getAsString(), version);
    try {
      for(Map.Entry<String, JsonElement> e : params.entrySet()) {
        if(!"_mt".equals(e.getKey()) && !"_bid".equals(e.getKey())) {
          try {
            // Primitives give their bare text, so "x" is stored without quotes. A nested object
            // such as {"a":1} makes getAsString throw, so its JSON text is stored instead.
            this.params.put(e.getKey(), e.getValue().getAsString());
          }catch (Exception e2) {
            this.params.put(e.getKey(), e.getValue().toString());
          }
        }
      }
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  @Override
  protected JsonObject getResult(JsonObject jo) {
    return jo;
  }
}
