/*
 * Holds two strings and a nested copywriting config and converts them to and from JSON. The nested
 * config is serialized and deserialized by calling Api_CART_CartPersuadeCopyWritingConfig, so that
 * class defines its JSON shape. Null fields are omitted on output, and missing or JSON-null keys
 * leave fields null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_CART_AdviseBuyResponse implements JsonSerializable {
  /**
   * 引导相凑更多文案
   */
  public String adviseBuyCopyWriting;

  /**
   * 购物车规劝配置
   */
  public Api_CART_CartPersuadeCopyWritingConfig cartPersuadeCopyWritingConfig;

  public String spm;

  public static Api_CART_AdviseBuyResponse deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    
    if (this.adviseBuyCopyWriting != null) {
      r.addProperty("adviseBuyCopyWriting", this.adviseBuyCopyWriting);
    }
    
    if (this.cartPersuadeCopyWritingConfig != null) {
      // The config is embedded as a nested object under its own key rather than flattened into
      // this object.
      r.add("cartPersuadeCopyWritingConfig", this.cartPersuadeCopyWritingConfig.serialize());
    }
    
    if (this.spm != null) {
      r.addProperty("spm", this.spm);
    }
    
    return r;
  }

  public static Api_CART_AdviseBuyResponse deserialize(JsonObject jo) {
    if (jo == null || jo.isJsonNull()) return null;
    Api_CART_AdviseBuyResponse r = new Api_CART_AdviseBuyResponse();
    
    {
      JsonElement je = jo.get("adviseBuyCopyWriting");
      if (je != null && !je.isJsonNull()) {
        r.adviseBuyCopyWriting = je.getAsString();
      }
    }
    
    {
      JsonElement je = jo.get("cartPersuadeCopyWritingConfig");
      if (je != null && !je.isJsonNull()) {
        // The nested value must be a JSON object, or getAsJsonObject throws before the config
        // class is reached.
        r.cartPersuadeCopyWritingConfig = Api_CART_CartPersuadeCopyWritingConfig.deserialize(je.getAsJsonObject());
      }
    }
    
    {
      JsonElement je = jo.get("spm");
      if (je != null && !je.isJsonNull()) {
        r.spm = je.getAsString();
      }
    }
    
    return r;
  }
}
