/*
 * Converts the ladder deposit paying block to and from Gson JSON trees; the deposit paying info
 * class stores it as ladderPayDepositInfo. The string deserialize parses text and delegates to the
 * JsonObject overload, which copies each present, non-null key. serialize writes all four ints on
 * every call and writes bidPriceQuotaDesc only when non-null. No relation between the amounts,
 * such as userPaidDeposit not exceeding maxDeposit, is checked or computed here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo implements JsonSerializable{
    /**
     * 保证金比例
     */
    public int depositFactor;

    /**
     * 最大保证金
     */
    public int maxDeposit;

    /**
     * 用户已支付保证金
     */
    public int userPaidDeposit;

    /**
     * 剩余竞价额度
     */
    public int remainBidPriceQuota;

    /**
     * 竞价额度描述
     */
    public String bidPriceQuotaDesc;


    public static Api_AUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo deserialize(String json){
        // Null or empty text returns null; JSON that is not an object makes getAsJsonObject throw.
        if(json == null || json.length() == 0){
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        json.addProperty("depositFactor",depositFactor);

        json.addProperty("maxDeposit",maxDeposit);

        json.addProperty("userPaidDeposit",userPaidDeposit);

        json.addProperty("remainBidPriceQuota",remainBidPriceQuota);

        // A null bidPriceQuotaDesc drops the key, and deserialize then restores it as null, so
        // null survives a round trip.
        if(bidPriceQuotaDesc != null){
            json.addProperty("bidPriceQuotaDesc",bidPriceQuotaDesc);
        }

        return json;
    }

    public static Api_AUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo deserialize(JsonObject json){
        // Returns null for {}, so callers see the block as absent; each int missing from the input
        // stays 0.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_AUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo object = new Api_AUCTIONCLIENT_DepositPayingInfoV2_LadderDepositPayingInfo();
        JsonElement jsonDepositFactor = json.get("depositFactor");
        if(jsonDepositFactor != null && !jsonDepositFactor.isJsonNull()){
            object.depositFactor = jsonDepositFactor.getAsInt();
        }
        JsonElement jsonMaxDeposit = json.get("maxDeposit");
        if(jsonMaxDeposit != null && !jsonMaxDeposit.isJsonNull()){
            object.maxDeposit = jsonMaxDeposit.getAsInt();
        }
        JsonElement jsonUserPaidDeposit = json.get("userPaidDeposit");
        if(jsonUserPaidDeposit != null && !jsonUserPaidDeposit.isJsonNull()){
            object.userPaidDeposit = jsonUserPaidDeposit.getAsInt();
        }
        JsonElement jsonRemainBidPriceQuota = json.get("remainBidPriceQuota");
        if(jsonRemainBidPriceQuota != null && !jsonRemainBidPriceQuota.isJsonNull()){
            // Gson's getAsInt also accepts a numeric string such as "30", while a non-numeric
            // string throws NumberFormatException out of deserialize.
            object.remainBidPriceQuota = jsonRemainBidPriceQuota.getAsInt();
        }
        JsonElement jsonBidPriceQuotaDesc = json.get("bidPriceQuotaDesc");
        if(jsonBidPriceQuotaDesc != null && !jsonBidPriceQuotaDesc.isJsonNull()){
            object.bidPriceQuotaDesc = jsonBidPriceQuotaDesc.getAsString();
        }

        return object;
    }
}
