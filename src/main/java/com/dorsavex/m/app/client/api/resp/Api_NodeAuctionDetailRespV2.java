/*
 * Holds auction detail data: the same kind of nested auction objects as the earlier detail
 * response, plus a lot count, an activity summary and two messaging-related objects, converted to
 * and from a Gson JsonObject. serialize writes each non-null member under a fixed key and always
 * writes lotQuantity. deserialize(String) parses text and passes the root to
 * deserialize(JsonObject), which restores each field through the nested type's own deserialize.
 * Absent keys keep Java defaults: null for objects, 0 for lotQuantity.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAuctionDetailRespV2 implements JsonSerializable {
  public Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail auctionInfo;
  /**
   * lotQuantity defaults to 0, so after deserialize a missing key and an explicit 0 cannot be told
   * apart.
   */
  public int lotQuantity;
  public Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo auctionActivityBaseInfo;
  public Api_NodeAUCTIONCLIENT_SpmCollective spmCollective;
  public Api_NodeAUCTIONCLIENT_Product_TextInfo productTextInfo;
  public Api_NodeAUCTIONCLIENT_BidRecordResp auctionBidRecords;
  public Api_NodeAUCTIONCLIENT_DepositPayingInfo depositPayingInfo;
  public Api_NodePRODUCT_ImBasicInfo imBasicInfo;
  public Api_NodeINSTANTMESSAGING_MyImUser imUserInfo;

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    if (auctionInfo != null) {
      object.add("auctionInfo", auctionInfo.serialize());
    }
    // Because this primitive is always written, serialized output is never empty. Even with all
    // objects null it gives {"lotQuantity":0}, which deserializes to an instance rather than null.
    object.addProperty("lotQuantity", lotQuantity);
    if (auctionActivityBaseInfo != null) {
      object.add("auctionActivityBaseInfo", auctionActivityBaseInfo.serialize());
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
    if (imBasicInfo != null) {
      object.add("imBasicInfo", imBasicInfo.serialize());
    }
    if (imUserInfo != null) {
      object.add("imUserInfo", imUserInfo.serialize());
    }
    return object;
  }

  public static Api_NodeAuctionDetailRespV2 deserialize(String json){
    // Null or zero-length text returns null. Malformed text, or a non-object root, makes Gson
    // throw.
    if(json == null || json.length() == 0){
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject obj = parser.parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_NodeAuctionDetailRespV2 deserialize(JsonObject object){
    // An object with no keys returns null, so callers must check for null before reading fields.
    if (object == null || object.isJsonNull() || object.size() == 0) {
      return null;
    }
    Api_NodeAuctionDetailRespV2 result = new Api_NodeAuctionDetailRespV2();
    JsonElement auctionInfoJson = object.get("auctionInfo");
    if (auctionInfoJson != null && !auctionInfoJson.isJsonNull()) {
      result.auctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail.deserialize(auctionInfoJson.getAsJsonObject());
    }
    JsonElement lotQuantityJson = object.get("lotQuantity");
    if (lotQuantityJson != null && !lotQuantityJson.isJsonNull()) {
      // getAsInt throws if the value cannot be read as a number, for example an array or object
      // under lotQuantity.
      result.lotQuantity = lotQuantityJson.getAsInt();
    }
    JsonElement auctionActivityBaseInfoJson = object.get("auctionActivityBaseInfo");
    if (auctionActivityBaseInfoJson != null && !auctionActivityBaseInfoJson.isJsonNull()) {
      result.auctionActivityBaseInfo = Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo.deserialize(auctionActivityBaseInfoJson.getAsJsonObject());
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
    JsonElement imBasicInfoJson = object.get("imBasicInfo");
    if (imBasicInfoJson != null && !imBasicInfoJson.isJsonNull()) {
      // The two messaging-related members are decoded the same way as the auction members. A
      // non-object value under either key throws from getAsJsonObject.
      result.imBasicInfo = Api_NodePRODUCT_ImBasicInfo.deserialize(imBasicInfoJson.getAsJsonObject());
    }
    JsonElement imUserInfoJson = object.get("imUserInfo");
    if (imUserInfoJson != null && !imUserInfoJson.isJsonNull()) {
      result.imUserInfo = Api_NodeINSTANTMESSAGING_MyImUser.deserialize(imUserInfoJson.getAsJsonObject());
    }
    // Keys not read above are ignored, so extra fields from the server do not affect the result.
    return result;
  }
}
