/*
 * Converts the newer deposit status record, which adds a deposit type, an activity title, a list
 * of warning texts and two optional nested records for the fixed and ladder cases.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which fills a
 * new instance key by key and hands each nested object to its own class's deserialize; serialize
 * mirrors this through each nested record's serialize. Key strings must match in both methods, and
 * the field ladderPayDepositInfo is stored under that key, not under its type's name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 implements JsonSerializable{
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
     * 保证金类型
     */
    public String auctionDepositType;
    /**
     * 保证金基数
     */
    public int baseDeposit;
    /**
     * 竞拍号码牌
     */
    public String biddingNumber;
    /**
     * 用户禁拍原因
     */
    public String forbidReason;
    /**
     * 用户竞拍额度是否受限
     */
    public boolean isLimitedBidPriceQuota;
    /**
     * 是否可以竞拍拍品
     */
    public boolean canBid;
    /**
     * 未完成支付的拍品数量
     */
    public int unPaidLotOrderCount;
    /**
     * 拍卖活动标题
     */
    public String title;
    /**
     * 是否可以缴纳保证金
     */
    public boolean canPayDeposit;
    /**
     * 提示列表
     */
    public List<String> warningTip;
    /**
     * 固定保证金相关信息
     */
    public Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo fixDepositPayingInfo;
    /**
     * 梯度保证金相关信息
     */
    public Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo ladderPayDepositInfo;

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 deserialize(String json) {
        // Null or empty text gives null; text that parses to anything but a JSON object throws in
        // getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jobj);
    }

    @Override
    public JsonObject serialize() {
        // Integers and booleans are always written; the four strings, the list and both nested
        // records are skipped when null, so a reader sees a missing key rather than JSON null.
        JsonObject jobj = new JsonObject();
        jobj.addProperty("amActivityId", amActivityId);
        jobj.addProperty("depositSpuId", depositSpuId);
        jobj.addProperty("depositSkuId", depositSkuId);
        if (auctionDepositType != null)
            jobj.addProperty("auctionDepositType", auctionDepositType);
        jobj.addProperty("baseDeposit", baseDeposit);
        if (biddingNumber != null)
            jobj.addProperty("biddingNumber", biddingNumber);
        if (forbidReason != null)
            jobj.addProperty("forbidReason", forbidReason);
        jobj.addProperty("isLimitedBidPriceQuota", isLimitedBidPriceQuota);
        jobj.addProperty("canBid", canBid);
        jobj.addProperty("unPaidLotOrderCount", unPaidLotOrderCount);
        if (title != null)
            jobj.addProperty("title", title);
        jobj.addProperty("canPayDeposit", canPayDeposit);
        // An empty list still writes an empty array, unlike a null list whose key is omitted; null
        // entries become JSON null so positions stay aligned, e.g. ["a", null] writes a
        // two-element array.
        if (warningTip != null) {
            JsonArray jarray = new JsonArray();
            for (String item : warningTip) {
                jarray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jobj.add("warningTip", jarray);
        }
        if (fixDepositPayingInfo != null)
            jobj.add("fixDepositPayingInfo", fixDepositPayingInfo.serialize());
        if (ladderPayDepositInfo != null)
            jobj.add("ladderPayDepositInfo", ladderPayDepositInfo.serialize());
        return jobj;
    }

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 deserialize(JsonObject jobj) {
        // An empty object gives null, not an instance of defaults.
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 dobj = new Api_NodeAUCTIONCLIENT_DepositPayingInfoV2();
        // Absent or null keys keep Java defaults, and both nested records stay null when not sent,
        // so callers must null-check each before reading it.
        JsonElement je = null;
        je = jobj.get("amActivityId");
        if (je != null && !je.isJsonNull()) {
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
        je = jobj.get("auctionDepositType");
        if (je != null && !je.isJsonNull()) {
            dobj.auctionDepositType = je.getAsString();
        }
        je = jobj.get("baseDeposit");
        if (je != null && !je.isJsonNull()) {
            dobj.baseDeposit = je.getAsInt();
        }
        je = jobj.get("biddingNumber");
        if (je != null && !je.isJsonNull()) {
            dobj.biddingNumber = je.getAsString();
        }
        je = jobj.get("forbidReason");
        if (je != null && !je.isJsonNull()) {
            dobj.forbidReason = je.getAsString();
        }
        je = jobj.get("isLimitedBidPriceQuota");
        if (je != null && !je.isJsonNull()) {
            dobj.isLimitedBidPriceQuota = je.getAsBoolean();
        }
        je = jobj.get("canBid");
        if (je != null && !je.isJsonNull()) {
            dobj.canBid = je.getAsBoolean();
        }
        je = jobj.get("unPaidLotOrderCount");
        if (je != null && !je.isJsonNull()) {
            dobj.unPaidLotOrderCount = je.getAsInt();
        }
        je = jobj.get("title");
        if (je != null && !je.isJsonNull()) {
            dobj.title = je.getAsString();
        }
        je = jobj.get("canPayDeposit");
        if (je != null && !je.isJsonNull()) {
            dobj.canPayDeposit = je.getAsBoolean();
        }
        je = jobj.get("warningTip");
        if (je != null && !je.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything other than an array.
            JsonArray jarray = je.getAsJsonArray();
            dobj.warningTip = new ArrayList<String>(jarray.size());
            for (int i = 0, c = jarray.size(); i < c; i++) {
                // A JSON null entry is inserted at index i, which always equals the current size
                // since one element is added per pass, so the list keeps the array's order and
                // length; a number entry is read as its text, while an object or array entry
                // throws.
                if (jarray.get(i).isJsonNull()) {
                    dobj.warningTip.add(i, null);
                } else {
                    dobj.warningTip.add(jarray.get(i).getAsString());
                }
            }
        }
        je = jobj.get("fixDepositPayingInfo");
        if (je != null && !je.isJsonNull()) {
            // Nested deserialize returns null for {}, so an empty nested object leaves the field
            // null just like an absent key; a non-object value throws in getAsJsonObject.
            dobj.fixDepositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo.deserialize(je.getAsJsonObject());
        }
        je = jobj.get("ladderPayDepositInfo");
        if (je != null && !je.isJsonNull()) {
            dobj.ladderPayDepositInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo.deserialize(je.getAsJsonObject());
        }
        return dobj;
    }
}
