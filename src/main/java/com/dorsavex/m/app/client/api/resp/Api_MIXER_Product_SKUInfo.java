/*
 * Holds the option definitions and the SKU list of a product and converts both lists to and from a
 * Gson JsonObject. Each list element is passed to the element type's own serialize or static
 * deserialize, so this class only walks arrays. A null list omits its key on output, and an absent
 * key leaves the list null on input, which differs from an empty list serialized as [].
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
 * SKU信息
 */
public class Api_MIXER_Product_SKUInfo implements JsonSerializable {
  /**
   * 选项定义
   */
  public List<Api_MIXER_Product_Option> options;
  /**
   * SKU定义
   */
  public List<Api_MIXER_Product_SKU> skus;

  public Api_MIXER_Product_SKUInfo() {
  }

  public static Api_MIXER_Product_SKUInfo deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();

    if (options != null) {
      JsonArray array = new JsonArray();
      // Null entries are dropped, so a list of three options with one null serializes to a
      // two-element array and later positions shift down.
      for (Api_MIXER_Product_Option item : options) if (item != null) array.add(item.serialize());
      obj.add("options", array);
    }
    if (skus != null) {
      JsonArray array = new JsonArray();
      for (Api_MIXER_Product_SKU item : skus) if (item != null) array.add(item.serialize());
      obj.add("skus", array);
    }

    return obj;
  }

  public static Api_MIXER_Product_SKUInfo deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) return null;

    Api_MIXER_Product_SKUInfo ret = new Api_MIXER_Product_SKUInfo();

    JsonElement ele;
    ele = obj.get("options");
    if (ele != null && !ele.isJsonNull()) {
      JsonArray array = ele.getAsJsonArray();
      int count = array.size();
      // Capacity is preset to the JSON array size, and every element is read with getAsJsonObject,
      // so each must be a JSON object.
      ret.options = new ArrayList<>(count);
      for (int i = 0; i < count; ++i) {
        JsonObject item = array.get(i).getAsJsonObject();
        if (item != null && !item.isJsonNull())
          ret.options.add(Api_MIXER_Product_Option.deserialize(item));
      }
    }
    ele = obj.get("skus");
    if (ele != null && !ele.isJsonNull()) {
      JsonArray array = ele.getAsJsonArray();
      int count = array.size();
      ret.skus = new ArrayList<>(count);
      for (int i = 0; i < count; ++i) {
        JsonObject item = array.get(i).getAsJsonObject();
        if (item != null && !item.isJsonNull())
          ret.skus.add(Api_MIXER_Product_SKU.deserialize(item));
      }
    }

    return ret;
  }
}
