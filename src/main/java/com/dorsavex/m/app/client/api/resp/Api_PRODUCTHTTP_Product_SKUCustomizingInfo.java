/*
 * Converts a record of three optional text values (name, content, deliverDate) between JSON text,
 * a Gson JsonObject and a plain object with public fields. The string overload parses the text and
 * passes the object to the JsonObject overload, which copies each key that is present and not JSON
 * null. serialize writes back only the fields that are not null, so a key absent on input stays
 * absent on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 定制品 SKU中包含自定义内容例包装等信息
 */
public class Api_PRODUCTHTTP_Product_SKUCustomizingInfo implements JsonSerializable {
  public String name;

  public String content;

  public String deliverDate;


  public static Api_PRODUCTHTTP_Product_SKUCustomizingInfo deserialize(String json) {
    // Null or empty text returns null rather than an empty instance. Text that parses to something
    // other than a JSON object makes getAsJsonObject throw IllegalStateException.
    if (json == null || json.length() == 0)
      return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject target = new JsonObject();

    if (name != null) {
      target.addProperty("name", name);
    }

    if (content != null) {
      target.addProperty("content", content);
    }

    if (deliverDate != null) {
      target.addProperty("deliverDate", deliverDate);
    }

    return target;
  }

  public static Api_PRODUCTHTTP_Product_SKUCustomizingInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull())
      return null;

    Api_PRODUCTHTTP_Product_SKUCustomizingInfo instance = new Api_PRODUCTHTTP_Product_SKUCustomizingInfo();

    JsonElement nameElement = json.get("name");
    if (nameElement != null && !nameElement.isJsonNull()
       ) {
      instance.name = (nameElement.getAsString());
    }

    JsonElement contentElement = json.get("content");
    if (contentElement != null && !contentElement.isJsonNull()
       ) {
      instance.content = (contentElement.getAsString());
    }

    JsonElement deliverDateElement = json.get("deliverDate");
    if (deliverDateElement != null && !deliverDateElement.isJsonNull()
       ) {
      instance.deliverDate = (deliverDateElement.getAsString());
    }

    return instance;

  }

}
