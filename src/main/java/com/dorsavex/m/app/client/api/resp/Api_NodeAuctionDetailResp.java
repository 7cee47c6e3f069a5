/*
 * Bundles six optional auction-related objects into one response and converts it to and from a
 * Gson JsonObject. serialize nests each non-null member's own serialized form under a fixed key.
 * deserialize(String) parses text and hands the root to deserialize(JsonObject), which rebuilds
 * each member through its type's static deserialize. Missing keys and JSON nulls both leave the
 * matching field null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAuctionDetailResp implements JsonSerializable {
  public Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail auctionInfo;
  public Api_NodeAUCTIONCLIENT_LotGroupList lotGroup;
  public Api_NodeAUCTIONCLIENT_SpmCollective spmCollective;
  public Api_NodeAUCTIONCLIENT_Product_TextInfo productTextInfo;
  public Api_NodeAUCTIONCLIENT_BidRecordResp auctionBidRecords;
  public Api_NodeAUCTIONCLIENT_DepositPayingInfo depositPayingInfo;

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // Null members are left out rather than written as JSON null. With every member null, the
    // output is {}, which deserialize(JsonObject) turns back into null.
    if (auctionInfo != null) {
      object.add("auctionInfo", auctionInfo.serialize());
    }
    if (lotGroup != null) {
      object.add("lotGroup", lotGroup.serialize());
    }
    if (spmCollective != null) {
      object.add("spmCollective", spmCollective.serialize());
    }
    if (productTextInfo != null) {
      object.add("productTextInfo", productTextInfo.serialize());
    }
    if (auctionBidRecords != null) {
      object.add("auctionBidRecords", auctionBidRecords.serialize());
    }
    if (depositPayingInfo != null) {
      object.add("depositPayingInfo", depositPayingInfo.serialize());
    }
    return object;
  }

  public static Api_NodeAuctionDetailResp deserialize(String json){
    // Null or zero-length text returns null. Malformed text, or a root that is not an object,
    // makes Gson throw rather than return null.
    if(json == null || json.length() == 0){
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject obj = parser.parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_NodeAuctionDetailResp deserialize(JsonObject object){
    // An object with no keys returns null instead of an instance with all fields null.
    if (object == null || object.isJsonNull() || object.size() == 0) {
      return null;
    }
    Api_NodeAuctionDetailResp result = new Api_NodeAuctionDetailResp();
    JsonElement auctionInfoJson = object.get("auctionInfo");
    // A value that is present but not a JSON object makes getAsJsonObject throw, which aborts the
    // whole parse.
    if (auctionInfoJson != null && !auctionInfoJson.isJsonNull()) {
      result.auctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail.deserialize(auctionInfoJson.getAsJsonObject());
    }
    JsonElement lotGroupJson = object.get("lotGroup");
    if (lotGroupJson != null && !lotGroupJson.isJsonNull()) {
      result.lotGroup = Api_NodeAUCTIONCLIENT_LotGroupList.deserialize(lotGroupJson.getAsJsonObject());
    }
    JsonElement spmCollectiveJson = object.get("spmCollective");
    if (spmCollectiveJson != null && !spmCollectiveJson.isJsonNull()) {
      result.spmCollective = Api_NodeAUCTIONCLIENT_SpmCollective.deserialize(spmCollectiveJson.getAsJsonObject());
    }
    JsonElement productTextInfoJson = object.get("productTextInfo");
    if (productTextInfoJson != null && !productTextInfoJson.isJsonNull()) {
      result.productTextInfo = Api_NodeAUCTIONCLIENT_Product_TextInfo.deserialize(productTextInfoJson.getAsJsonObject());
    }
    JsonElement auctionBidRecordsJson = object.get("auctionBidRecords");
    if (auctionBidRecordsJson != null && !auctionBidRecordsJson.isJsonNull()) {
      result.auctionBidRecords = Api_NodeAUCTIONCLIENT_BidRecordResp.deserialize(auctionBidRecordsJson.getAsJsonObject());
    }
    JsonElement depositPayingInfoJson = object.get("depositPayingInfo");
    if (depositPayingInfoJson != null && !depositPayingInfoJson.isJsonNull()) {
      result.depositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfo.deserialize(depositPayingInfoJson.getAsJsonObject());
    }
    // Unknown keys in the input are ignored; only the six names read above are taken.
    return result;
  }
}
