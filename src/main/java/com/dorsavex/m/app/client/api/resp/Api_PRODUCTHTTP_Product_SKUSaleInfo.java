/*
 * Converts a SKU's sale data (five double prices, two flags and a nested price-detail object)
 * between JSON and a field object. Primitive fields are always written, even at their defaults.
 * priceInfo is written only when set, and its conversion is handed to the price-detail type. On
 * reading, a missing or JSON-null key leaves the Java default, so an absent price reads as 0.0 and
 * is then written back as 0.0 rather than left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU的售卖信息,包括售价和上下架设置
 */
public class Api_PRODUCTHTTP_Product_SKUSaleInfo implements JsonSerializable {
  /**
   * 售价
   */
  public double price;

  /**
   * 原价
   */
  public double marketPrice;

  /**
   * VIP等级会员价
   */
  public double vipPrice;

  /**
   * 超级VIP会员价
   */
  public double svipPrice;

  /**
   * 每日价格
   */
  public double dailyPrice;

  /**
   * 价格详情
   */
  public Api_PRODUCTHTTP_SKUPriceInfo priceInfo;

  /**
   * 上下架设置
   */
  public boolean onSale;

  /**
   * 是否是定制品
   */
  public boolean isCustomized;


  public static Api_PRODUCTHTTP_Product_SKUSaleInfo deserialize(String json) {
    if (json == null || json.length() == 0)
      return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject target = new JsonObject();

    // Gson stores these values as Double, so a whole price of 99 appears in the output as 99.0.
    target.addProperty("price", price);

    target.addProperty("marketPrice", marketPrice);

    target.addProperty("vipPrice", vipPrice);

    target.addProperty("svipPrice", svipPrice);

    target.addProperty("dailyPrice", dailyPrice);

    if (priceInfo != null) {
      target.add("priceInfo", priceInfo.serialize());
    }

    target.addProperty("onSale", onSale);

    target.addProperty("isCustomized", isCustomized);

    return target;
  }

  public static Api_PRODUCTHTTP_Product_SKUSaleInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull())
      return null;

    Api_PRODUCTHTTP_Product_SKUSaleInfo instance = new Api_PRODUCTHTTP_Product_SKUSaleInfo();

    JsonElement priceElement = json.get("price");
    if (priceElement != null && !priceElement.isJsonNull()
       ) {
      // getAsDouble also accepts a numeric string such as "12.5", but a non-numeric string throws
      // NumberFormatException.
      instance.price = priceElement.getAsDouble();
    }

    JsonElement marketPriceElement = json.get("marketPrice");
    if (marketPriceElement != null && !marketPriceElement.isJsonNull()
       ) {
      instance.marketPrice = marketPriceElement.getAsDouble();
    }

    JsonElement vipPriceElement = json.get("vipPrice");
    if (vipPriceElement != null && !vipPriceElement.isJsonNull()
       ) {
      instance.vipPrice = vipPriceElement.getAsDouble();
    }

    JsonElement svipPriceElement = json.get("svipPrice");
    if (svipPriceElement != null && !svipPriceElement.isJsonNull()
       ) {
      instance.svipPrice = svipPriceElement.getAsDouble();
    }

    JsonElement dailyPriceElement = json.get("dailyPrice");
    if (dailyPriceElement != null && !dailyPriceElement.isJsonNull()
       ) {
      instance.dailyPrice = dailyPriceElement.getAsDouble();
    }

    JsonElement priceInfoElement = json.get("priceInfo");
    if (priceInfoElement != null && !priceInfoElement.isJsonNull()
       ) {
      // priceInfo must be a JSON object here. Its integer prices are parsed by the nested type,
      // separately from the double prices above.
      instance.priceInfo = Api_PRODUCTHTTP_SKUPriceInfo.deserialize(priceInfoElement.getAsJsonObject());
    }

    JsonElement onSaleElement = json.get("onSale");
    if (onSaleElement != null && !onSaleElement.isJsonNull()
       ) {
      // For a string primitive, getAsBoolean returns true only for "true" in any letter case; any
      // other string reads as false.
      instance.onSale = onSaleElement.getAsBoolean();
    }

    JsonElement isCustomizedElement = json.get("isCustomized");
    if (isCustomizedElement != null && !isCustomizedElement.isJsonNull()
       ) {
      instance.isCustomized = isCustomizedElement.getAsBoolean();
    }

    return instance;

  }

}
