/*
 * Converts a record of spuId, name, originalName and an indicatorList of strings to and from Gson
 * trees. The string overload only parses and delegates, and the JsonObject overload does the
 * reading. spuId is always written, even when it is 0, while the strings and the list appear only
 * when non-null. On input, each missing or JSON-null key leaves its field at the default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SpuInfo implements JsonSerializable {
  /**
   * An absent key deserializes to 0, which serialize then writes back as "spuId":0.
   */
  public int spuId;
  public String name;
  public String originalName;
  public List<String> indicatorList;

  public static Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SpuInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("spuId", this.spuId);
    if (this.name != null) {
      json.addProperty("name", this.name);
    }
    if (this.originalName != null) {
      json.addProperty("originalName", this.originalName);
    }
    if (this.indicatorList != null) {
      JsonArray list = new JsonArray();
      for (String item : this.indicatorList) {
        // JSON null keeps the slot of a null indicator, so ["x", null] round-trips with its null
        // in place.
        list.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
      }
      json.add("indicatorList", list);
    }
    return json;
  }

  public static Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SpuInfo deserialize(
      JsonObject json) {
    // An empty object {} gives null, not an instance with spuId 0.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SpuInfo obj = new Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SpuInfo();
    JsonElement spuId = json.get("spuId");
    if (spuId != null && !spuId.isJsonNull()) {
      obj.spuId = spuId.getAsInt();
    }
    JsonElement name = json.get("name");
    if (name != null && !name.isJsonNull()) {
      obj.name = name.getAsString();
    }
    JsonElement originalName = json.get("originalName");
    if (originalName != null && !originalName.isJsonNull()) {
      obj.originalName = originalName.getAsString();
    }
    JsonElement indicatorList = json.get("indicatorList");
    if (indicatorList != null && !indicatorList.isJsonNull()) {
      // Gson's getAsJsonArray throws if indicatorList holds a value that is not an array, such as
      // a single string, rather than wrapping it.
      JsonArray list = indicatorList.getAsJsonArray();
      int len = list.size();
      obj.indicatorList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        // Null elements are kept by inserting at index i, which equals the current size because
        // each earlier index was filled.
        if (list.get(i).isJsonNull()) {
          obj.indicatorList.add(i, null);
        } else {
          obj.indicatorList.add(list.get(i).getAsString());
        }
      }
    }
    return obj;
  }
}
