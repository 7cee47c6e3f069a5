/*
 * Converts the fixed deposit paying block to and from Gson JSON trees; the deposit paying info
 * class reads and writes it as fixDepositPayingInfo. The string deserialize parses text and then
 * delegates to the JsonObject overload, and serialize always writes both ints but writes
 * payingState only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo implements JsonSerializable{
    /**
     * 用户已支付的保证金
     */
    public int userDeposit;

    /**
     * 保证金倍数
     */
    public int depositMultiple;

    /**
     * 支付状态
     */
    public String payingState;


    public static Api_AUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        // Both ints are written even when 0, so an all-default instance serializes to an object
        // with two keys rather than {}, and reads back as non-null.
        json.addProperty("userDeposit",userDeposit);

        json.addProperty("depositMultiple",depositMultiple);

        if(payingState != null){
            json.addProperty("payingState",payingState);
        }

        return json;
    }

    public static Api_AUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo deserialize(JsonObject json){
        // A null or empty object returns null, which leaves the parent's fixDepositPayingInfo
        // null.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_AUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo object = new Api_AUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo();
        JsonElement jsonUserDeposit = json.get("userDeposit");
        if(jsonUserDeposit != null && !jsonUserDeposit.isJsonNull()){
            object.userDeposit = jsonUserDeposit.getAsInt();
        }
        JsonElement jsonDepositMultiple = json.get("depositMultiple");
        if(jsonDepositMultiple != null && !jsonDepositMultiple.isJsonNull()){
            object.depositMultiple = jsonDepositMultiple.getAsInt();
        }
        JsonElement jsonPayingState = json.get("payingState");
        if(jsonPayingState != null && !jsonPayingState.isJsonNull()){
            object.payingState = jsonPayingState.getAsString();
        }

        return object;
    }
}
