/*
 * Converts one auction deposit status record between JSON and public fields. deserialize(String)
 * parses the text and passes the object to deserialize(JsonObject), which copies each known key
 * into a new instance; serialize builds the reverse object. Both directions use key strings equal
 * to the field names, so renaming a field without changing its key string breaks the exchange. The
 * methods need no call order and share no state beyond the instance's fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositPayingInfo implements JsonSerializable{
    /**
     * 拍卖活动ID
     */
    public int amActivityId;
    /**
     * 保证金商品SPUID
     */
    public int depositSpuId;
    /**
     * 保证金商品SKUID
     */
    public int depositSkuId;
    /**
     * 保证金基数
     */
    public int baseDeposit;
    /**
     * 用户保证金
     */
    public int userDeposit;
    /**
     * 保证金系数
     */
    public int depositMultiple;
    /**
     * 保证金支付状态
     */
    public String payingState;
    /**
     * 竞拍号码牌
     */
    public String biddingNumber;
    /**
     * 用户禁拍原因
     */
    public String forbidReason;
    /**
     * 预计需支付商品多少
     */
    public int lotOrderCountTobePaid;

    /**
     * 是否可以竞拍拍品
     */
    public boolean canBid;

    /**
     * 未完成支付的拍品数量
     */
    public int unPaidLotOrderCount;

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfo deserialize(String json) {
        // Null or zero-length text returns null without parsing; any other text that does not
        // parse to a JSON object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jobj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();
        jobj.addProperty("amActivityId", amActivityId);
        jobj.addProperty("depositSpuId", depositSpuId);
        jobj.addProperty("depositSkuId", depositSkuId);
        jobj.addProperty("baseDeposit", baseDeposit);
        jobj.addProperty("userDeposit", userDeposit);
        jobj.addProperty("depositMultiple", depositMultiple);
        if (payingState != null)
            jobj.addProperty("payingState", payingState);
        if (biddingNumber != null)
            jobj.addProperty("biddingNumber", biddingNumber);
        if (forbidReason != null)
            jobj.addProperty("forbidReason", forbidReason);
        jobj.addProperty("lotOrderCountTobePaid", lotOrderCountTobePaid);
        jobj.addProperty("canBid", canBid);
        jobj.addProperty("unPaidLotOrderCount", unPaidLotOrderCount);
        return jobj;
    }

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfo deserialize(JsonObject jobj) {
        // An empty object returns null rather than an instance of defaults, so callers must
        // null-check even a well-formed response.
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_DepositPayingInfo dobj = new Api_NodeAUCTIONCLIENT_DepositPayingInfo();
        // Each key is read on its own, and an absent key or JSON null leaves the Java default, so
        // 0, false or null cannot tell a missing value from a sent one:
        // {"amActivityId":7,"canBid":null} yields amActivityId 7, canBid false and all three
        // strings null.
        JsonElement je = null;
        je = jobj.get("amActivityId");
        if (je != null && !je.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "7", but a non-numeric value throws
            // and ends the whole deserialization.
            dobj.amActivityId = je.getAsInt();
        }
        je = jobj.get("depositSpuId");
        if (je != null && !je.isJsonNull()) {
            dobj.depositSpuId = je.getAsInt();
        }
        je = jobj.get("depositSkuId");
        if (je != null && !je.isJsonNull()) {
            dobj.depositSkuId = je.getAsInt();
        }
        je = jobj.get("baseDeposit");
        if (je != null && !je.isJsonNull()) {
            dobj.baseDeposit = je.getAsInt();
        }
        je = jobj.get("userDeposit");
        if (je != null && !je.isJsonNull()) {
            dobj.userDeposit = je.getAsInt();
        }
        je = jobj.get("depositMultiple");
        if (je != null && !je.isJsonNull()) {
            dobj.depositMultiple = je.getAsInt();
        }
        je = jobj.get("payingState");
        if (je != null && !je.isJsonNull()) {
            dobj.payingState = je.getAsString();
        }
        je = jobj.get("biddingNumber");
        if (je != null && !je.isJsonNull()) {
            dobj.biddingNumber = je.getAsString();
        }
        je = jobj.get("forbidReason");
        if (je != null && !je.isJsonNull()) {
            dobj.forbidReason = je.getAsString();
        }
        je = jobj.get("lotOrderCountTobePaid");
        if (je != null && !je.isJsonNull()) {
            dobj.lotOrderCountTobePaid = je.getAsInt();
        }
        je = jobj.get("canBid");
        if (je != null && !je.isJsonNull()) {
            // A string primitive goes through Boolean.parseBoolean, so "TRUE" becomes true and any
            // other text false.
            dobj.canBid = je.getAsBoolean();
        }
        je = jobj.get("unPaidLotOrderCount");
        if (je != null && !je.isJsonNull()) {
            dobj.unPaidLotOrderCount = je.getAsInt();
        }
        return dobj;
    }
}
