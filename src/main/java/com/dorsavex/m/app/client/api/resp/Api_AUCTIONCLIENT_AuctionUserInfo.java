/*
 * Converts two boolean flags and an optional reason string to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_AuctionUserInfo implements JsonSerializable {
  public boolean unLimitedBidPriceQuota;
  public boolean bannedBidUser;
  public String bannedBidUserReason;

  public static Api_AUCTIONCLIENT_AuctionUserInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return Api_AUCTIONCLIENT_AuctionUserInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
     JsonObject result = new JsonObject();
     // Both flags are always written, so a flag that was never set goes out as false.
     result.addProperty("unLimitedBidPriceQuota",unLimitedBidPriceQuota);
     result.addProperty("bannedBidUser",bannedBidUser);
     // The reason is omitted when null, and deserialize then leaves the field null.
     if (bannedBidUserReason != null) {
       result.addProperty("bannedBidUserReason",bannedBidUserReason);
     }
    return result;
  }

  public static Api_AUCTIONCLIENT_AuctionUserInfo deserialize(JsonObject json) {
    // Null, JSON null or {} input returns null rather than an instance with both flags false.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_AUCTIONCLIENT_AuctionUserInfo result = new Api_AUCTIONCLIENT_AuctionUserInfo();
    JsonElement unLimitedBidPriceQuotaElement = json.get("unLimitedBidPriceQuota");
    if(unLimitedBidPriceQuotaElement != null && !unLimitedBidPriceQuotaElement.isJsonNull()){
      // A missing key leaves false. A string other than true (in any case), or a number, also
      // reads as false instead of failing.
      result.unLimitedBidPriceQuota = unLimitedBidPriceQuotaElement.getAsBoolean();
    }
    JsonElement bannedBidUserElement = json.get("bannedBidUser");
    if(bannedBidUserElement != null && !bannedBidUserElement.isJsonNull()){
      result.bannedBidUser = bannedBidUserElement.getAsBoolean();
    }
    JsonElement bannedBidUserReasonElement = json.get("bannedBidUserReason");
    if(bannedBidUserReasonElement != null && !bannedBidUserReasonElement.isJsonNull()){
      result.bannedBidUserReason = bannedBidUserReasonElement.getAsString();
    }
    return result;
  }

}
