/*
 * Converts a lot card to and from a Gson JsonObject; the card holds a nested brief object, two
 * strings and a quantity. The nested object is handed to its own serialize and deserialize. The
 * strings are written only when set, while lotQuantity is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_AuctionLotCardInfo implements JsonSerializable {
  public Api_AUCTIONCLIENT_LotAuctionBriefInfo lotAuctionInfo;
  public String venuePageLinkUrl;
  public int lotQuantity;
  public String activityName;

  public static Api_AUCTIONCLIENT_AuctionLotCardInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return Api_AUCTIONCLIENT_AuctionLotCardInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
     JsonObject result = new JsonObject();
     // A null nested object omits the key entirely, and deserialize then leaves the field null.
     if (lotAuctionInfo != null) {
       result.add("lotAuctionInfo", lotAuctionInfo.serialize());
     }
     if (venuePageLinkUrl != null) {
       result.addProperty("venuePageLinkUrl",venuePageLinkUrl);
     }
     // Written even when unset, so a card that never had a quantity assigned sends 0.
     result.addProperty("lotQuantity",lotQuantity);
     if (activityName != null) {
       result.addProperty("activityName",activityName);
     }
    return result;
  }

  public static Api_AUCTIONCLIENT_AuctionLotCardInfo deserialize(JsonObject json) {
    // Null, JSON null or {} input all return null instead of an instance.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_AUCTIONCLIENT_AuctionLotCardInfo result = new Api_AUCTIONCLIENT_AuctionLotCardInfo();
    JsonElement lotAuctionInfoElement = json.get("lotAuctionInfo");
    if(lotAuctionInfoElement != null && !lotAuctionInfoElement.isJsonNull()){
      // The value must be a JSON object; a string or number here makes getAsJsonObject throw. What
      // an empty nested object becomes is decided by the nested deserialize.
      result.lotAuctionInfo = Api_AUCTIONCLIENT_LotAuctionBriefInfo.deserialize(lotAuctionInfoElement.getAsJsonObject());
    }
    JsonElement venuePageLinkUrlElement = json.get("venuePageLinkUrl");
    if(venuePageLinkUrlElement != null && !venuePageLinkUrlElement.isJsonNull()){
      result.venuePageLinkUrl = venuePageLinkUrlElement.getAsString();
    }
    JsonElement lotQuantityElement = json.get("lotQuantity");
    if(lotQuantityElement != null && !lotQuantityElement.isJsonNull()){
      result.lotQuantity = lotQuantityElement.getAsInt();
    }
    JsonElement activityNameElement = json.get("activityName");
    if(activityNameElement != null && !activityNameElement.isJsonNull()){
      result.activityName = activityNameElement.getAsString();
    }
    return result;
  }
}
