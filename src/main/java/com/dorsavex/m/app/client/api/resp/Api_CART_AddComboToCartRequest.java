/*
 * Builds a combo cart request from a combo id, an spm string and a list of combo SKU entries, each
 * handled by Api_CART_AddComboToCartRequest_ComboSku. Serializing walks the list and asks each
 * entry for its own JSON object. Deserializing walks the JSON array and delegates each element to
 * that class's JsonObject overload. Unlike the boolean and tag classes, this class has no
 * empty-object check, so {} yields an instance with defaults instead of null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Api_CART_AddComboToCartRequest implements JsonSerializable {
  /**
   * 组合sku列表
   */
  public List<Api_CART_AddComboToCartRequest_ComboSku> comboSkuList;

  public String spm;

  /**
   * 组合ID
   */
  public int comboId;

  public static Api_CART_AddComboToCartRequest deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    
    if (this.comboSkuList != null) {
      JsonArray comboSkuListJson = new JsonArray();
      for (Api_CART_AddComboToCartRequest_ComboSku comboSku : this.comboSkuList) {
        // Null entries are dropped, so a list of three entries with one null produces a JSON array
        // of two.
        if (comboSku != null) {
          comboSkuListJson.add(comboSku.serialize());
        }
      }
      r.add("comboSkuList", comboSkuListJson);
    }
    
    if (this.spm != null) {
      r.addProperty("spm", this.spm);
    }
    // comboId is always written, 0 included, because an int field cannot signal absence.
    r.addProperty("comboId", this.comboId);
    return r;
  }

  public static Api_CART_AddComboToCartRequest deserialize(JsonObject jo) {
    if (jo == null || jo.isJsonNull()) return null;
    Api_CART_AddComboToCartRequest r = new Api_CART_AddComboToCartRequest();
    
    {
      JsonElement je = jo.get("comboSkuList");
      if (je != null && !je.isJsonNull()) {
        JsonArray values = je.getAsJsonArray();
        int p = values.size();
        // The list is pre-sized to the JSON array length. Each element must be a JSON object, or
        // getAsJsonObject throws.
        r.comboSkuList = new ArrayList<>(p);
        for (int i = 0; i < p; i++) {
          JsonObject itemJson = values.get(i).getAsJsonObject();
          if (itemJson != null && !itemJson.isJsonNull()) {
            Api_CART_AddComboToCartRequest_ComboSku v = Api_CART_AddComboToCartRequest_ComboSku.deserialize(itemJson);
            r.comboSkuList.add(v);
          }
        }
      }
    }
    
    {
      JsonElement je = jo.get("spm");
      if (je != null && !je.isJsonNull()) {
        r.spm = je.getAsString();
      }
    }
    
    {
      JsonElement je = jo.get("comboId");
      if (je != null && !je.isJsonNull()) {
        r.comboId = je.getAsInt();
      }
    }
    
    return r;
  }
}
