/*
 * Converts a record holding one spuInfo object and a skuInfoList list to and from Gson trees,
 * passing each nested value to its own class's serialize or deserialize. The string overload only
 * parses the text and hands it to the JsonObject overload, which reads every field. On output,
 * null fields are left out; on input, a missing or JSON-null key leaves the field null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason implements JsonSerializable {
  public Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SpuInfo spuInfo;
  public List<Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo> skuInfoList;

  /**
   * Null or zero-length text gives null without parsing; any other text must parse to a JSON
   * object, or Gson's getAsJsonObject throws.
   */
  public static Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.spuInfo != null) {
      json.add("spuInfo", this.spuInfo.serialize());
    }
    // Null entries are skipped, so a three-item list with one null writes a two-element array.
    if (this.skuInfoList != null) {
      JsonArray list = new JsonArray();
      for (Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo item : this.skuInfoList) {
        if (item != null) {
          list.add(item.serialize());
        }
      }
      json.add("skuInfoList", list);
    }
    return json;
  }

  public static Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason deserialize(JsonObject json) {
    // An empty object {} returns null rather than an instance with null fields, so callers cannot
    // tell it from missing input.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason obj = new Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason();
    JsonElement spuInfo = json.get("spuInfo");
    if (spuInfo != null && !spuInfo.isJsonNull()) {
      obj.spuInfo = Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SpuInfo.deserialize(spuInfo.getAsJsonObject());
    }
    JsonElement skuInfoList = json.get("skuInfoList");
    if (skuInfoList != null && !skuInfoList.isJsonNull()) {
      JsonArray list = skuInfoList.getAsJsonArray();
      int len = list.size();
      obj.skuInfoList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        // A JSON null element is skipped, but an empty object {} reaches the element deserializer,
        // which returns null, and that null is added to the list.
        JsonObject item = list.get(i).isJsonNull() ? null : list.get(i).getAsJsonObject();
        if (item == null || item.isJsonNull()) continue;
        obj.skuInfoList.add(Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo.deserialize(item));
      }
    }
    return obj;
  }
}
