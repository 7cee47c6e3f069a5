/*
 * Converts six SKU price figures between JSON and a field object that holds them as ints.
 * serialize writes every field. On deserialize, any key that is missing or JSON null leaves 0. So
 * an input with only price set comes back out with the other five keys present as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU价格信息
 */
public class Api_PRODUCTHTTP_SKUPriceInfo implements JsonSerializable {
  /**
   * 每日价格
   */
  public int dailyPrice;

  /**
   * 出售价格
   */
  public int price;

  /**
   * 标签价格
   */
  public int tagPrice;

  /**
   * 会员价格
   */
  public int vipPrice;

  /**
   * 团购价格
   */
  public int groupBuyPrice;

  /**
   * 团购会员价
   */
  public int groupBuyVipPrice;


  public static Api_PRODUCTHTTP_SKUPriceInfo deserialize(String json) {
    if (json == null || json.length() == 0)
      return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject target = new JsonObject();

    // Values are written as JSON integers, unlike the double prices in the sale-info types, so 99
    // appears as 99 rather than 99.0.
    target.addProperty("dailyPrice", dailyPrice);

    target.addProperty("price", price);

    target.addProperty("tagPrice", tagPrice);

    target.addProperty("vipPrice", vipPrice);

    target.addProperty("groupBuyPrice", groupBuyPrice);

    target.addProperty("groupBuyVipPrice", groupBuyVipPrice);

    return target;
  }

  public static Api_PRODUCTHTTP_SKUPriceInfo deserialize(JsonObject json) {
    // Null or JSON-null input gives null, while an empty object gives an instance with every price
    // at 0.
    if (json == null || json.isJsonNull())
      return null;

    Api_PRODUCTHTTP_SKUPriceInfo instance = new Api_PRODUCTHTTP_SKUPriceInfo();

    JsonElement dailyPriceElement = json.get("dailyPrice");
    if (dailyPriceElement != null && !dailyPriceElement.isJsonNull()
       ) {
      // getAsInt reads a JSON number through its intValue and a string primitive through
      // Integer.parseInt. So "120" and 120 both give 120, while a non-numeric string throws
      // NumberFormatException.
      instance.dailyPrice = dailyPriceElement.getAsInt();
    }

    JsonElement priceElement = json.get("price");
    if (priceElement != null && !priceElement.isJsonNull()
       ) {
      instance.price = priceElement.getAsInt();
    }

    JsonElement tagPriceElement = json.get("tagPrice");
    if (tagPriceElement != null && !tagPriceElement.isJsonNull()
       ) {
      instance.tagPrice = tagPriceElement.getAsInt();
    }

    JsonElement vipPriceElement = json.get("vipPrice");
    if (vipPriceElement != null && !vipPriceElement.isJsonNull()
       ) {
      instance.vipPrice = vipPriceElement.getAsInt();
    }

    JsonElement groupBuyPriceElement = json.get("groupBuyPrice");
    if (groupBuyPriceElement != null && !groupBuyPriceElement.isJsonNull()
       ) {
      instance.groupBuyPrice = groupBuyPriceElement.getAsInt();
    }

    JsonElement groupBuyVipPriceElement = json.get("groupBuyVipPrice");
    if (groupBuyVipPriceElement != null && !groupBuyVipPriceElement.isJsonNull()
       ) {
      instance.groupBuyVipPrice = groupBuyVipPriceElement.getAsInt();
    }

    return instance;

  }

}
