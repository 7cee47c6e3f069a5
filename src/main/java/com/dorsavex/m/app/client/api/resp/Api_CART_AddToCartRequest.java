/*
 * Builds a single-item cart request from a SKU id, a product id, a quantity, a customize value and
 * an spm string, and maps them to and from a flat JSON object. The string overload parses the text
 * and delegates to the JsonObject overload, which fills each field from its own key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_CART_AddToCartRequest implements JsonSerializable {
  public int skuId;

  /**
   * 商品ID
   */
  public int spuId;

  /**
   * 数量
   */
  public int qty;

  public String spm;

  /**
   * 定制属性
   */
  public int customize;

  public static Api_CART_AddToCartRequest deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    // The four ints are written unconditionally, so a zero quantity is sent as "qty":0 rather than
    // left out.
    r.addProperty("skuId", this.skuId);
    r.addProperty("spuId", this.spuId);
    r.addProperty("qty", this.qty);
    
    // Only spm can be absent, and a null spm omits the key.
    if (this.spm != null) {
      r.addProperty("spm", this.spm);
    }
    r.addProperty("customize", this.customize);
    return r;
  }

  public static Api_CART_AddToCartRequest deserialize(JsonObject jo) {
    // There is no empty-object check, so {} yields an instance with every int 0 and spm null.
    if (jo == null || jo.isJsonNull()) return null;
    Api_CART_AddToCartRequest r = new Api_CART_AddToCartRequest();
    
    {
      JsonElement je = jo.get("skuId");
      if (je != null && !je.isJsonNull()) {
        r.skuId = je.getAsInt();
      }
    }
    
    {
      JsonElement je = jo.get("spuId");
      if (je != null && !je.isJsonNull()) {
        r.spuId = je.getAsInt();
      }
    }
    
    {
      JsonElement je = jo.get("qty");
      if (je != null && !je.isJsonNull()) {
        r.qty = je.getAsInt();
      }
    }
    
    {
      JsonElement je = jo.get("spm");
      if (je != null && !je.isJsonNull()) {
        r.spm = je.getAsString();
      }
    }
    
    {
      JsonElement je = jo.get("customize");
      if (je != null && !je.isJsonNull()) {
        r.customize = je.getAsInt();
      }
    }
    
    return r;
  }
}
