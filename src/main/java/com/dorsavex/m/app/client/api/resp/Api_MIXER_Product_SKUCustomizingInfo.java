/*
 * Converts the customizing details of one SKU between its public fields and a Gson JsonObject.
 * serialize writes each String only when non-null but always writes deliverDateType. deserialize
 * reads each key back, so a missing or JSON-null key leaves the String fields null and
 * deliverDateType 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU自定义信息
 */
public class Api_MIXER_Product_SKUCustomizingInfo implements JsonSerializable {
  /**
   * 自定义类型
   */
  public String type;
  /**
   * 自定义名称
   */
  public String name;
  /**
   * 自定义内容
   */
  public String content;
  /**
   * 配送时间
   */
  public String deliverDate;
  /**
   * 配送时间类型
   */
  public int deliverDateType;
  /**
   * 配送时间值
   */
  public String deliverDateValue;

  public Api_MIXER_Product_SKUCustomizingInfo() {
  }

  public static Api_MIXER_Product_SKUCustomizingInfo deserialize(String json) {
    // Null or empty input returns null; other text must parse to a JSON object before the
    // JsonObject overload builds the result.
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();

    if (type != null) obj.addProperty("type", type);
    if (name != null) obj.addProperty("name", name);
    if (content != null) obj.addProperty("content", content);
    if (deliverDate != null) obj.addProperty("deliverDate", deliverDate);
    // Being a primitive int, deliverDateType cannot signal absence, so it is emitted even at 0,
    // and a round trip of an object without it gives back 0.
    obj.addProperty("deliverDateType", deliverDateType);
    if (deliverDateValue != null) obj.addProperty("deliverDateValue", deliverDateValue);

    return obj;
  }

  public static Api_MIXER_Product_SKUCustomizingInfo deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) return null;

    Api_MIXER_Product_SKUCustomizingInfo ret = new Api_MIXER_Product_SKUCustomizingInfo();

    JsonElement ele;
    ele = obj.get("type");
    if (ele != null && !ele.isJsonNull()) ret.type = ele.getAsString();
    ele = obj.get("name");
    if (ele != null && !ele.isJsonNull()) ret.name = ele.getAsString();
    ele = obj.get("content");
    if (ele != null && !ele.isJsonNull()) ret.content = ele.getAsString();
    ele = obj.get("deliverDate");
    if (ele != null && !ele.isJsonNull()) ret.deliverDate = ele.getAsString();
    ele = obj.get("deliverDateType");
    // getAsInt needs a value Gson can read as an int; the other keys here are read with
    // getAsString.
    if (ele != null && !ele.isJsonNull()) ret.deliverDateType = ele.getAsInt();
    ele = obj.get("deliverDateValue");
    if (ele != null && !ele.isJsonNull()) ret.deliverDateValue = ele.getAsString();

    return ret;
  }
}
