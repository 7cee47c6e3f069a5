/*
 * Maps one SKU record to and from a Gson JsonObject, field by field. serialize always writes id,
 * writes the other fields only when non-null, and hands thumbnail, saleInfo and customizingInfo to
 * those types' own serialize. deserialize reverses this: it calls their static deserialize for
 * nested objects and leaves any key that is absent or JSON null at its Java default (0 or null).
 * The String overload only parses the text and delegates to the JsonObject overload, so both paths
 * build the same result.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU
 */
public class Api_MIXER_Product_SKU implements JsonSerializable {
  /**
   * SKU的id
   */
  public int id;
  /**
   * SKU的统一编码
   */
  public String code;
  /**
   * SKU的追踪码
   */
  public String tracking_code;
  /**
   * 商家编码
   */
  public String vendorSkuCode;
  /**
   * 销售信息
   */
  public Api_MIXER_Product_SKUSaleInfo saleInfo;
  /**
   * 选项值id列表
   */
  public int[] valueIds;
  /**
   * SKU的缩略图
   */
  public Api_MIXER_Media thumbnail;
  /**
   * 选项
   */
  public String optionText;
  /**
   * 定制信息
   */
  public Api_MIXER_Product_SKUCustomizingInfo customizingInfo;

  public Api_MIXER_Product_SKU() {
  }

  public static Api_MIXER_Product_SKU deserialize(String json) {
    // Null or zero-length text yields null rather than an empty SKU; any other text must parse to
    // a JSON object or Gson throws.
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();

    // id is a primitive, so it is written even when unset; an SKU built with the default
    // constructor serializes as id 0.
    obj.addProperty("id", id);
    if (valueIds != null) {
      // The int array is copied into a new JsonArray one element at a time; an empty array still
      // produces an empty valueIds entry, while null omits the key.
      JsonArray array = new JsonArray();
      for (int item : valueIds) array.add(new JsonPrimitive(item));
      obj.add("valueIds", array);
    }
    if (thumbnail != null) obj.add("thumbnail", thumbnail.serialize());
    if (code != null) obj.addProperty("code", code);
    if (tracking_code != null) obj.addProperty("tracking_code", tracking_code);
    if (vendorSkuCode != null) obj.addProperty("vendorSkuCode", vendorSkuCode);
    if (saleInfo != null) obj.add("saleInfo", saleInfo.serialize());
    if (optionText != null) obj.addProperty("optionText", optionText);
    if (customizingInfo != null) obj.add("customizingInfo", customizingInfo.serialize());

    return obj;
  }

  public static Api_MIXER_Product_SKU deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) return null;

    Api_MIXER_Product_SKU ret = new Api_MIXER_Product_SKU();

    JsonElement ele;
    ele = obj.get("id");
    if (ele != null && !ele.isJsonNull()) ret.id = ele.getAsInt();
    ele = obj.get("valueIds");
    if (ele != null && !ele.isJsonNull()) {
      // The result array is sized from the JSON array, so [3, 7] yields an int[] of length 2 in
      // the same order; each element must convert to an int.
      JsonArray array = ele.getAsJsonArray();
      int count = array.size();
      ret.valueIds = new int[count];
      for (int i = 0; i < count; ++i) ret.valueIds[i] = array.get(i).getAsInt();
    }
    ele = obj.get("thumbnail");
    if (ele != null && !ele.isJsonNull()) ret.thumbnail = Api_MIXER_Media.deserialize(ele.getAsJsonObject());
    ele = obj.get("code");
    if (ele != null && !ele.isJsonNull()) ret.code = ele.getAsString();
    ele = obj.get("tracking_code");
    if (ele != null && !ele.isJsonNull()) ret.tracking_code = ele.getAsString();
    ele = obj.get("vendorSkuCode");
    if (ele != null && !ele.isJsonNull()) ret.vendorSkuCode = ele.getAsString();
    ele = obj.get("saleInfo");
    if (ele != null && !ele.isJsonNull()) ret.saleInfo = Api_MIXER_Product_SKUSaleInfo.deserialize(ele.getAsJsonObject());
    ele = obj.get("optionText");
    if (ele != null && !ele.isJsonNull()) ret.optionText = ele.getAsString();
    ele = obj.get("customizingInfo");
    if (ele != null && !ele.isJsonNull()) ret.customizingInfo = Api_MIXER_Product_SKUCustomizingInfo.deserialize(ele.getAsJsonObject());

    return ret;
  }
}
