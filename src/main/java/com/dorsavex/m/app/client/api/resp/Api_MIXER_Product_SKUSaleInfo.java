/*
 * Carries the sale data of one SKU and converts it to and from a Gson JsonObject. Every price and
 * flag is a primitive, so serialize always writes all five prices and both booleans. priceInfo is
 * written only when non-null and is passed to that type's own serialize. deserialize sets only the
 * keys that are present and non-null, so missing prices stay 0.0 and missing flags stay false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU销售信息
 */
public class Api_MIXER_Product_SKUSaleInfo implements JsonSerializable {
  /**
   * 售价
   */
  public double price;
  /**
   * 市场价
   */
  public double marketPrice;
  /**
   * vip 售价
   */
  public double vipPrice;
  /**
   * SVIP 售价
   */
  public double svipPrice;
  /**
   * Daily售价
   */
  public double dailyPrice;
  /**
   * SKU价格信息
   */
  public Api_MIXER_SKUPriceInfo priceInfo;
  /**
   * 是否已上架
   */
  public boolean onSale;
  /**
   * 是否为定制
   */
  public boolean isCustomized;

  public Api_MIXER_Product_SKUSaleInfo() {
  }

  public static Api_MIXER_Product_SKUSaleInfo deserialize(String json) {
    // Null or empty text returns null; other input is parsed and must be a JSON object.
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();

    // Doubles are written as JSON numbers, so a price of 12.5 is emitted as 12.5 and read back
    // unchanged by getAsDouble.
    obj.addProperty("price", price);
    obj.addProperty("marketPrice", marketPrice);
    obj.addProperty("vipPrice", vipPrice);
    obj.addProperty("svipPrice", svipPrice);
    obj.addProperty("dailyPrice", dailyPrice);
    if (priceInfo != null) obj.add("priceInfo", priceInfo.serialize());
    obj.addProperty("onSale", onSale);
    obj.addProperty("isCustomized", isCustomized);

    return obj;
  }

  public static Api_MIXER_Product_SKUSaleInfo deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) return null;

    Api_MIXER_Product_SKUSaleInfo ret = new Api_MIXER_Product_SKUSaleInfo();

    JsonElement ele;
    ele = obj.get("price");
    if (ele != null && !ele.isJsonNull()) ret.price = ele.getAsDouble();
    ele = obj.get("marketPrice");
    if (ele != null && !ele.isJsonNull()) ret.marketPrice = ele.getAsDouble();
    ele = obj.get("vipPrice");
    if (ele != null && !ele.isJsonNull()) ret.vipPrice = ele.getAsDouble();
    ele = obj.get("svipPrice");
    if (ele != null && !ele.isJsonNull()) ret.svipPrice = ele.getAsDouble();
    ele = obj.get("dailyPrice");
    if (ele != null && !ele.isJsonNull()) ret.dailyPrice = ele.getAsDouble();
    ele = obj.get("priceInfo");
    // The nested price info is built by its own static deserialize from the object under
    // priceInfo.
    if (ele != null && !ele.isJsonNull()) ret.priceInfo = Api_MIXER_SKUPriceInfo.deserialize(ele.getAsJsonObject());
    ele = obj.get("onSale");
    if (ele != null && !ele.isJsonNull()) ret.onSale = ele.getAsBoolean();
    ele = obj.get("isCustomized");
    if (ele != null && !ele.isJsonNull()) ret.isCustomized = ele.getAsBoolean();

    return ret;
  }
}
