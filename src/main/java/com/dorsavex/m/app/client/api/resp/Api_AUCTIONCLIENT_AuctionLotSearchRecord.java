/*
 * Pairs a lot state string with a nested lot record and converts both to and from a Gson
 * JsonObject. The record is handled by its own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_AuctionLotSearchRecord implements JsonSerializable {
  public String lotState;
  public Api_AUCTIONCLIENT_AuctionLotRecord auctionLotRecord;

  public static Api_AUCTIONCLIENT_AuctionLotSearchRecord deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return Api_AUCTIONCLIENT_AuctionLotSearchRecord.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
     // With both fields null the result is {}, and deserialize below turns that into null rather
     // than an empty instance.
     JsonObject result = new JsonObject();
     if (lotState != null) {
       result.addProperty("lotState",lotState);
     }
     if (auctionLotRecord != null) {
       result.add("auctionLotRecord", auctionLotRecord.serialize());
     }
    return result;
  }

  public static Api_AUCTIONCLIENT_AuctionLotSearchRecord deserialize(JsonObject json) {
    // Null, JSON null or {} input returns null.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_AUCTIONCLIENT_AuctionLotSearchRecord result = new Api_AUCTIONCLIENT_AuctionLotSearchRecord();
    JsonElement lotStateElement = json.get("lotState");
    if(lotStateElement != null && !lotStateElement.isJsonNull()){
      result.lotState = lotStateElement.getAsString();
    }
    JsonElement auctionLotRecordElement = json.get("auctionLotRecord");
    if(auctionLotRecordElement != null && !auctionLotRecordElement.isJsonNull()){
      // The record's deserialize returns null for {}, so an empty record object leaves this field
      // null, the same as an absent key.
      result.auctionLotRecord = Api_AUCTIONCLIENT_AuctionLotRecord.deserialize(auctionLotRecordElement.getAsJsonObject());
    }
    return result;
  }
}
