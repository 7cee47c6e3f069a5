/*
 * Collects a user's auction records into three groups (lots being bid on, lots not won and lots
 * won) along with tracking information, the deposit amount, the latest activity id and a count of
 * unpaid lots. The groups are nested objects converted by their own types; biddingList and
 * unSuccessfulBid share one type and finishedList uses another. Reading runs from
 * deserialize(String) into deserialize(JsonObject), which fills only the keys that are present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse implements JsonSerializable {
    /** 参与拍品拍卖记录 */
    public Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp biddingList;
    
    /** 未竞拍成功记录 */
    public Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp unSuccessfulBid;
    
    /** 竞拍成功记录 */
    public Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp finishedList;
    
    /** spm 信息 */
    public Api_NodeAUCTIONCLIENT_RecordSpmCollective spmCollective;
    
    /** 用户缴纳的保证金金额 */
    public int depositPrice;
    
    /** 当前用户的最新拍品活动id */
    public int latestActivityId;
    
    /** 待付款购买数量 */
    public int notPaidLotCount;
    
    public static Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse deserialize(String json) {
        // Null or empty text returns null; any other text must be a JSON object or the Gson calls
        // throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /** json序列化 */
    @Override
    public JsonObject serialize() {
        JsonObject __jo = new JsonObject();
        // A null group is left out instead of being written as JSON null. The three ints that
        // follow are always written, so the output always has at least three keys and never reads
        // back as null.
        if (this.biddingList != null) {
            __jo.add("biddingList", this.biddingList.serialize());
        }
        if (this.unSuccessfulBid != null) {
            __jo.add("unSuccessfulBid", this.unSuccessfulBid.serialize());
        }
        if (this.finishedList != null) {
            __jo.add("finishedList", this.finishedList.serialize());
        }
        if (this.spmCollective != null) {
            __jo.add("spmCollective", this.spmCollective.serialize());
        }
        __jo.addProperty("depositPrice", this.depositPrice);
        __jo.addProperty("latestActivityId", this.latestActivityId);
        __jo.addProperty("notPaidLotCount", this.notPaidLotCount);
        return __jo;
    }
    
    /** json反序列化 */
    public static Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse deserialize(JsonObject __jsonObject) {
        JsonObject __jo = __jsonObject;
        // An empty object returns null rather than an instance whose groups are null and whose
        // counts are 0.
        if (__jo == null || __jo.isJsonNull() || __jo.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse __obj = new Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse();
        JsonElement __je;
        __je = __jo.get("biddingList");
        if (__je != null && !__je.isJsonNull()) {
            // biddingList and unSuccessfulBid use the same deserializer, so the two groups are
            // told apart only by their key. Each must hold a JSON object or getAsJsonObject
            // throws.
            __obj.biddingList = Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("unSuccessfulBid");
        if (__je != null && !__je.isJsonNull()) {
            __obj.unSuccessfulBid = Api_NodeAUCTIONCLIENT_JoinedAuctionRecordResp.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("finishedList");
        if (__je != null && !__je.isJsonNull()) {
            __obj.finishedList = Api_NodeAUCTIONCLIENT_PurchasedLotRecordResp.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("spmCollective");
        if (__je != null && !__je.isJsonNull()) {
            __obj.spmCollective = Api_NodeAUCTIONCLIENT_RecordSpmCollective.deserialize(__je.getAsJsonObject());
        }
        __je = __jo.get("depositPrice");
        if (__je != null && !__je.isJsonNull()) {
            // A missing or null count stays 0, the same value an explicit 0 gives.
            __obj.depositPrice = __je.getAsInt();
        }
        __je = __jo.get("latestActivityId");
        if (__je != null && !__je.isJsonNull()) {
            __obj.latestActivityId = __je.getAsInt();
        }
        __je = __jo.get("notPaidLotCount");
        if (__je != null && !__je.isJsonNull()) {
            __obj.notPaidLotCount = __je.getAsInt();
        }
        return __obj;
    }
}
