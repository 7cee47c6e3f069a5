/*
 * Converts one lot item's four integer fields and a thumbnail string to and from a Gson
 * JsonObject. deserialize(String) parses the text and defers to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo implements JsonSerializable {
  public int amActivityId;
  public int spuId;
  public int skuId;
  public String thumbnailUrl;
  public int lotNo;

  public static Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
     JsonObject result = new JsonObject();
     // Integer fields are always written, so an unset id goes out as 0. After a round trip it
     // cannot be told apart from a real 0.
     result.addProperty("amActivityId",amActivityId);
     result.addProperty("spuId",spuId);
     result.addProperty("skuId",skuId);
     if (thumbnailUrl != null) {
       result.addProperty("thumbnailUrl",thumbnailUrl);
     }
     result.addProperty("lotNo",lotNo);
    return result;
  }

  public static Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo deserialize(JsonObject json) {
    // An empty object {} returns null rather than an instance with all-zero fields. This is what
    // lets the detail list above end up holding null elements.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo result = new Api_AUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo();
    JsonElement amActivityIdElement = json.get("amActivityId");
    // A missing or JSON null key leaves the int at 0. getAsInt accepts a numeric string such as
    // "42" and truncates a number such as 42.9 to 42. Non-numeric text throws
    // NumberFormatException.
    if(amActivityIdElement != null && !amActivityIdElement.isJsonNull()){
      result.amActivityId = amActivityIdElement.getAsInt();
    }
    JsonElement spuIdElement = json.get("spuId");
    if(spuIdElement != null && !spuIdElement.isJsonNull()){
      result.spuId = spuIdElement.getAsInt();
    }
    JsonElement skuIdElement = json.get("skuId");
    if(skuIdElement != null && !skuIdElement.isJsonNull()){
      result.skuId = skuIdElement.getAsInt();
    }
    JsonElement thumbnailUrlElement = json.get("thumbnailUrl");
    if(thumbnailUrlElement != null && !thumbnailUrlElement.isJsonNull()){
      // getAsString also turns a JSON number or boolean into its text instead of failing.
      result.thumbnailUrl = thumbnailUrlElement.getAsString();
    }
    JsonElement lotNoElement = json.get("lotNo");
    if(lotNoElement != null && !lotNoElement.isJsonNull()){
      result.lotNo = lotNoElement.getAsInt();
    }
    return result;
  }
}
