/*
 * Pairs two SKUPriceInfo objects, minPriceInfo and maxPriceInfo, and moves them to and from a Gson
 * JSON object by delegating to that class's serialize and deserialize. The product entity holds
 * one of these as its priceInfo, so a product's price bounds pass through here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//spu价格
public class Api_CATERINGMENU_CateringMenuProductEntity_SPUPriceInfo implements JsonSerializable {
  //最小SKU价格
  public Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo minPriceInfo;
  //最大SKU价格
  public Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo maxPriceInfo;

  public static Api_CATERINGMENU_CateringMenuProductEntity_SPUPriceInfo deserialize(String srcJson) {
    if(srcJson == null || srcJson.length() == 0) return null;
    JsonObject object = new JsonParser().parse(srcJson).getAsJsonObject();
    return deserialize(object);
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // Each side is written only when set. An object with just minPriceInfo serializes to a single
    // key and reads back with maxPriceInfo null.
    if(this.minPriceInfo != null) {
      object.add("minPriceInfo",this.minPriceInfo.serialize());
    }
    if(this.maxPriceInfo != null) {
      object.add("maxPriceInfo",this.maxPriceInfo.serialize());
    }
    return object;
  }

  public static Api_CATERINGMENU_CateringMenuProductEntity_SPUPriceInfo deserialize(JsonObject object) {
    if(object == null || object.isJsonNull()) return null;
    Api_CATERINGMENU_CateringMenuProductEntity_SPUPriceInfo instance = new Api_CATERINGMENU_CateringMenuProductEntity_SPUPriceInfo();
    JsonElement minPriceInfo_element = object.get("minPriceInfo");
    // A present entry must be a JSON object for getAsJsonObject to succeed. Its six prices are
    // filled by SKUPriceInfo.deserialize, and any missing price stays 0.
    if(minPriceInfo_element != null && !minPriceInfo_element.isJsonNull()) {
      instance.minPriceInfo = Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo.deserialize(minPriceInfo_element.getAsJsonObject());
    }
    JsonElement maxPriceInfo_element = object.get("maxPriceInfo");
    if(maxPriceInfo_element != null && !maxPriceInfo_element.isJsonNull()) {
      instance.maxPriceInfo = Api_CATERINGMENU_CateringMenuProductEntity_SKUPriceInfo.deserialize(maxPriceInfo_element.getAsJsonObject());
    }
    return instance;
  }
}
