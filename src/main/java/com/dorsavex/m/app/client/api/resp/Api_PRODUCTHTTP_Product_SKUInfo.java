/*
 * Converts the option list and the combined-SKU list between JSON and objects, and hands each
 * element to the Option and SKU types' own serialize and deserialize methods. A list is written
 * only when the field is not null, and an empty list is written as an empty array. Because of
 * this, null and empty stay distinguishable across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合SKU的信息
 */
public class Api_PRODUCTHTTP_Product_SKUInfo implements JsonSerializable {
  /**
   * 商品选项
   */
  public List<Api_PRODUCTHTTP_Product_Option> options;

  /**
   * 组合SKU的列表
   */
  public List<Api_PRODUCTHTTP_Product_SKU> skus;


  public static Api_PRODUCTHTTP_Product_SKUInfo deserialize(String json) {
    if (json == null || json.length() == 0)
      return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject target = new JsonObject();

    // Null entries inside the list are skipped, so a list of three with one null serializes to an
    // array of two, and element positions can shift.
    if (options != null) {
      JsonArray array = new JsonArray();
      target.add("options", array);

      for (Api_PRODUCTHTTP_Product_Option value : options) {
        if (value != null) {
          array.add(value.serialize());
        }
      }
    }

    if (skus != null) {
      JsonArray array = new JsonArray();
      target.add("skus", array);

      for (Api_PRODUCTHTTP_Product_SKU value : skus) {
        if (value != null) {
          array.add(value.serialize());
        }
      }
    }

    return target;
  }

  public static Api_PRODUCTHTTP_Product_SKUInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull())
      return null;

    Api_PRODUCTHTTP_Product_SKUInfo instance = new Api_PRODUCTHTTP_Product_SKUInfo();

    JsonElement optionsElement = json.get("options");
    if (optionsElement != null && !optionsElement.isJsonNull()
         ) {
      // The list is sized up front from the JSON array length. Each element must be a JSON object,
      // or getAsJsonObject throws IllegalStateException.
      JsonArray optionsJsonArray = optionsElement.getAsJsonArray();
      int len = optionsJsonArray.size();
      instance.options = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        JsonObject child = optionsJsonArray.get(i).getAsJsonObject();
        if (child != null && !child.isJsonNull()                )
          instance.options.add(Api_PRODUCTHTTP_Product_Option.deserialize(child));
      }
    }

    // The skus key follows the same rules as options: if the key is missing or JSON null, the
    // field stays null, while an empty array gives an empty list.
    JsonElement skusElement = json.get("skus");
    if (skusElement != null && !skusElement.isJsonNull()
         ) {
      JsonArray skusJsonArray = skusElement.getAsJsonArray();
      int len = skusJsonArray.size();
      instance.skus = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        JsonObject child = skusJsonArray.get(i).getAsJsonObject();
        if (child != null && !child.isJsonNull()                )
          instance.skus.add(Api_PRODUCTHTTP_Product_SKU.deserialize(child));
      }
    }

    return instance;

  }

}
