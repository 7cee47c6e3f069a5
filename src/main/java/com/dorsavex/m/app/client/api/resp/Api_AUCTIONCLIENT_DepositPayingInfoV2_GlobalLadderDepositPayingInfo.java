/*
 * Converts the global ladder deposit block, which holds a remaining quota and a limit flag, to and
 * from Gson JSON trees; the deposit paying info class reads and writes it as
 * globalLadderDepositPayingInfo. The string deserialize parses text and delegates to the
 * JsonObject overload, and serialize writes both fields on every call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_DepositPayingInfoV2_GlobalLadderDepositPayingInfo implements JsonSerializable{
    public int remainBidPriceQuota;

    public boolean isLimitedBidPriceQuota;


    public static Api_AUCTIONCLIENT_DepositPayingInfoV2_GlobalLadderDepositPayingInfo deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        // With no reference fields, the output always has exactly these two keys, for example
        // {"remainBidPriceQuota":0,"isLimitedBidPriceQuota":false} for a new instance.
        json.addProperty("remainBidPriceQuota",remainBidPriceQuota);

        json.addProperty("isLimitedBidPriceQuota",isLimitedBidPriceQuota);

        return json;
    }

    public static Api_AUCTIONCLIENT_DepositPayingInfoV2_GlobalLadderDepositPayingInfo deserialize(JsonObject json){
        // Missing keys keep 0 and false, so {"remainBidPriceQuota":5} reads as quota 5 with the
        // flag false.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_AUCTIONCLIENT_DepositPayingInfoV2_GlobalLadderDepositPayingInfo object = new Api_AUCTIONCLIENT_DepositPayingInfoV2_GlobalLadderDepositPayingInfo();
        JsonElement jsonRemainBidPriceQuota = json.get("remainBidPriceQuota");
        if(jsonRemainBidPriceQuota != null && !jsonRemainBidPriceQuota.isJsonNull()){
            object.remainBidPriceQuota = jsonRemainBidPriceQuota.getAsInt();
        }
        JsonElement jsonIsLimitedBidPriceQuota = json.get("isLimitedBidPriceQuota");
        if(jsonIsLimitedBidPriceQuota != null && !jsonIsLimitedBidPriceQuota.isJsonNull()){
            object.isLimitedBidPriceQuota = jsonIsLimitedBidPriceQuota.getAsBoolean();
        }

        return object;
    }
}
