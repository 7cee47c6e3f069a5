/*
 * Holds six integer prices for one sku: dailyPrice, price, tagPrice, vipPrice, groupBuyPrice and
 * groupBuyVipPrice. It copies them between public fields and a flat Gson JSON object with no
 * nested values. serialize therefore always writes all six keys, and deserialize sets each key
 * present while leaving 0 for any that are absent or null. SPUPriceInfo uses this class for its
 * min and max entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//sku价格
public class Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo implements JsonSerializable {
  //每日价
  public int dailyPrice;
  //福利价
  public int price;
  //零售价
  public int tagPrice;
  //会员价
  public int vipPrice;
  //团购售价
  public int groupBuyPrice;
  //团购会员价
  public int groupBuyVipPrice;

  public static Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo deserialize(String srcJson) {
    // Null or empty text gives null. Any other text must parse to a JSON object.
    if(srcJson == null || srcJson.length() == 0) return null;
    JsonObject object = new JsonParser().parse(srcJson).getAsJsonObject();
    return deserialize(object);
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // Every field is an int, so a zero price and an unset price look the same on both sides. For
    // example, {} deserializes to all zeros, which serializes back to six keys with value 0.
    object.addProperty("dailyPrice",this.dailyPrice);
    object.addProperty("price",this.price);
    object.addProperty("tagPrice",this.tagPrice);
    object.addProperty("vipPrice",this.vipPrice);
    object.addProperty("groupBuyPrice",this.groupBuyPrice);
    object.addProperty("groupBuyVipPrice",this.groupBuyVipPrice);
    return object;
  }

  /**
   * Each price is read with getAsInt, so 9.9 arrives as 9 and the string "10" as 10. A non-numeric
   * string throws NumberFormatException and aborts the call.
   */
  public static Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo deserialize(JsonObject object) {
    if(object == null || object.isJsonNull()) return null;
    Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo instance = new Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo();
    JsonElement dailyPrice_element = object.get("dailyPrice");
    if(dailyPrice_element != null && !dailyPrice_element.isJsonNull()) {
      instance.dailyPrice = dailyPrice_element.getAsInt();
    }
    JsonElement price_element = object.get("price");
    if(price_element != null && !price_element.isJsonNull()) {
      instance.price = price_element.getAsInt();
    }
    JsonElement tagPrice_element = object.get("tagPrice");
    if(tagPrice_element != null && !tagPrice_element.isJsonNull()) {
      instance.tagPrice = tagPrice_element.getAsInt();
    }
    JsonElement vipPrice_element = object.get("vipPrice");
    if(vipPrice_element != null && !vipPrice_element.isJsonNull()) {
      instance.vipPrice = vipPrice_element.getAsInt();
    }
    JsonElement groupBuyPrice_element = object.get("groupBuyPrice");
    if(groupBuyPrice_element != null && !groupBuyPrice_element.isJsonNull()) {
      instance.groupBuyPrice = groupBuyPrice_element.getAsInt();
    }
    JsonElement groupBuyVipPrice_element = object.get("groupBuyVipPrice");
    if(groupBuyVipPrice_element != null && !groupBuyVipPrice_element.isJsonNull()) {
      instance.groupBuyVipPrice = groupBuyVipPrice_element.getAsInt();
    }
    return instance;
  }
}
