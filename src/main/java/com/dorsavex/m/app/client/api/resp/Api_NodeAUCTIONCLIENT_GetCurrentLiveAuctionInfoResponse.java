/*
 * Bundles the state of a live auction session for one user: a user id plus six nested parts for
 * the activity, the current lot, the live room, the messaging user, the bid records and the
 * deposit payment. Each nested part is converted by its own type's serialize and static
 * deserialize, so this class only routes sub-objects by key. Reading goes from deserialize(String)
 * to deserialize(JsonObject), which fills each field that is present and leaves the rest null or
 * 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse implements JsonSerializable {
    /** 用户id */
    public int userId;
    
    /** 活动信息 */
    public Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo liveAuctionActivityInfo;
    
    /** 当前拍品信息 */
    public Api_NodeAUCTIONCLIENT_LotAuctionInfo lotAuctionInfo;
    
    /** 直播间信息 */
    public Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo liveRoomInfo;
    
    /** im用户信息 */
    public Api_NodeINSTANTMESSAGING_MyImUser imUserInfo;
    
    /** 出价记录 */
    public Api_NodeAUCTIONCLIENT_BidRecordResp auctionBidRecords;
    
    /** 保证金缴纳信息 */
    public Api_NodeAUCTIONCLIENT_DepositPayingInfo userDepositPayingInfo;
    
    public static Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse deserialize(String json) {
        // Empty input returns null; any other text must parse to a JSON object or the Gson calls
        // throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /** json序列化 */
    @Override
    public JsonObject serialize() {
        JsonObject __jo = new JsonObject();
        // userId is always written, even as 0, so the output is never {} and a
        // serialize-then-deserialize round trip never comes back as null.
        __jo.addProperty("userId", this.userId);
        // A null nested part is left out entirely instead of being written as JSON null.
        // deserialize treats a missing key and a null value alike, so both read back as null.
        if (this.liveAuctionActivityInfo != null) {
            __jo.add("liveAuctionActivityInfo", this.liveAuctionActivityInfo.serialize());
        }
        if (this.lotAuctionInfo != null) {
            __jo.add("lotAuctionInfo", this.lotAuctionInfo.serialize());
        }
        if (this.liveRoomInfo != null) {
            __jo.add("liveRoomInfo", this.liveRoomInfo.serialize());
        }
        if (this.imUserInfo != null) {
            __jo.add("imUserInfo", this.imUserInfo.serialize());
        }
        if (this.auctionBidRecords != null) {
            __jo.add("auctionBidRecords", this.auctionBidRecords.serialize());
        }
        if (this.userDepositPayingInfo != null) {
            __jo.add("userDepositPayingInfo", this.userDepositPayingInfo.serialize());
        }
        return __jo;
    }
    
    /** json反序列化 */
    public static Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse deserialize(JsonObject __jsonObject) {
        JsonObject __jo = __jsonObject;
        // An empty object returns null instead of an instance with every field unset.
        if (__jo == null || __jo.isJsonNull() || __jo.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse __obj = new Api_NodeAUCTIONCLIENT_GetCurrentLiveAuctionInfoResponse();
        JsonElement __je;
        __je = __jo.get("userId");
        if (__je != null && !__je.isJsonNull()) {
            __obj.userId = __je.getAsInt();
        }
        __je = __jo.get("liveAuctionActivityInfo");
        // Each nested value must be a JSON object; a string or array under one of these keys makes
        // getAsJsonObject throw, which aborts the whole read. Whatever the nested deserialize
        // returns is stored as is, so an empty nested object gives whatever that type yields for
        // {}.
        if (__je != null && !__je.isJsonNull()) {
            __obj.liveAuctionActivityInfo = Api_NodeAUCTIONCLIENT_LiveAuctionActivityInfo.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("lotAuctionInfo");
        if (__je != null && !__je.isJsonNull()) {
            __obj.lotAuctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfo.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("liveRoomInfo");
        if (__je != null && !__je.isJsonNull()) {
            __obj.liveRoomInfo = Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("imUserInfo");
        if (__je != null && !__je.isJsonNull()) {
            __obj.imUserInfo = Api_NodeINSTANTMESSAGING_MyImUser.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("auctionBidRecords");
        if (__je != null && !__je.isJsonNull()) {
            __obj.auctionBidRecords = Api_NodeAUCTIONCLIENT_BidRecordResp.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("userDepositPayingInfo");
        if (__je != null && !__je.isJsonNull()) {
            __obj.userDepositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfo.deserialize(__je.getAsJsonObject());
        }
        return __obj;
    }
}
