/*
 * Holds one SKU entry with an id and a customize value and maps both ints to and from a JSON
 * object. Api_CART_AddComboToCartRequest calls both directions for each entry of its list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_CART_AddComboToCartRequest_ComboSku implements JsonSerializable {
  public int skuId;

  /**
   * 定制属性
   */
  public int customize;

  public static Api_CART_AddComboToCartRequest_ComboSku deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    // Both ints are always written, so an untouched instance gives {"skuId":0,"customize":0}.
    r.addProperty("skuId", this.skuId);
    r.addProperty("customize", this.customize);
    return r;
  }

  public static Api_CART_AddComboToCartRequest_ComboSku deserialize(JsonObject jo) {
    // There is no empty-object check, so {} gives an instance with both fields 0. Each object
    // element of the combo request's array therefore adds one entry.
    if (jo == null || jo.isJsonNull()) return null;
    Api_CART_AddComboToCartRequest_ComboSku r = new Api_CART_AddComboToCartRequest_ComboSku();
    
    {
      JsonElement je = jo.get("skuId");
      if (je != null && !je.isJsonNull()) {
        r.skuId = je.getAsInt();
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
