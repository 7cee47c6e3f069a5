/*
 * Holds the ladder-deposit part of the newer deposit record: four integer fields and a descriptive
 * text, converted to and from a JSON object whose keys match the field names. The enclosing record
 * stores it under the key ladderPayDepositInfo and converts it through these serialize and
 * deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo implements JsonSerializable{
    /**
     * 保证金系数
     */
    public int depositFactor;
    /**
     * 保证金上限
     */
    public int maxDeposit;
    /**
     * 用户实际已经缴纳的保证金金额
     */
    public int userPaidDeposit;
    /**
     * 剩余竞价额度
     */
    public int remainBidPriceQuota;
    /**
     * 竞拍额度描述
     */
    public String bidPriceQuotaDesc;

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Null or empty text gives null; text that is not a JSON object throws in getAsJsonObject.
        JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jobj);
    }

    @Override
    public JsonObject serialize() {
        // The four integers are written even at 0, so an untouched instance still yields four
        // keys; bidPriceQuotaDesc is left out when null.
        JsonObject jobj = new JsonObject();
        jobj.addProperty("depositFactor", depositFactor);
        jobj.addProperty("maxDeposit", maxDeposit);
        jobj.addProperty("userPaidDeposit", userPaidDeposit);
        jobj.addProperty("remainBidPriceQuota", remainBidPriceQuota);
        if (bidPriceQuotaDesc != null)
            jobj.addProperty("bidPriceQuotaDesc", bidPriceQuotaDesc);
        return jobj;
    }

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo deserialize(JsonObject jobj) {
        // Null or {} gives null, so the enclosing record's field stays null for an empty nested
        // object.
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo dobj = new Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo();
        // Each key is copied on its own: {"maxDeposit":500} yields maxDeposit 500, the other three
        // integers 0 and bidPriceQuotaDesc null.
        JsonElement je = null;
        je = jobj.get("depositFactor");
        if (je != null && !je.isJsonNull()) {
            dobj.depositFactor = je.getAsInt();
        }
        je = jobj.get("maxDeposit");
        if (je != null && !je.isJsonNull()) {
            dobj.maxDeposit = je.getAsInt();
        }
        je = jobj.get("userPaidDeposit");
        if (je != null && !je.isJsonNull()) {
            dobj.userPaidDeposit = je.getAsInt();
        }
        je = jobj.get("remainBidPriceQuota");
        if (je != null && !je.isJsonNull()) {
            dobj.remainBidPriceQuota = je.getAsInt();
        }
        je = jobj.get("bidPriceQuotaDesc");
        if (je != null && !je.isJsonNull()) {
            dobj.bidPriceQuotaDesc = je.getAsString();
        }
        return dobj;
    }
}
