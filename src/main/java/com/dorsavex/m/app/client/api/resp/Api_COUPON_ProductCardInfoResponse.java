/*
 * Wraps a nested card info object together with four status flags and converts the whole to and
 * from Gson JSON. serialize delegates the nested part to that object's own serialize, and
 * deserialize calls its static deserialize, so the nested key layout lives in that type. Unlike
 * the flat responses here, the JsonObject overload returns null for an empty object, so callers
 * must handle null for {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_ProductCardInfoResponse implements JsonSerializable {
    /**
     * Omitted from output when null; on input the nested object is parsed by its own deserialize.
     */
    public Api_COUPON_CardInfoResponse cardInfoResponse;
    /**
     * 卡券是否被领光
     */
    public boolean runOut;
    /**
     * 超过领取限制
     */
    public boolean userReceiveLimit;
    /**
     * 是否已领取
     */
    public boolean received;
    /**
     * 已設置提醒
     */
    public boolean setNotify;

    /**
     * Null or empty text yields null, and so does the text {} through the size check below.
     */
    public static Api_COUPON_ProductCardInfoResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.cardInfoResponse != null) {
            jsonObject.add("cardInfoResponse", this.cardInfoResponse.serialize());
        }
        // All four flags are written even when false.
        jsonObject.addProperty(
                "runOut",
                this.runOut
        );
        jsonObject.addProperty(
                "userReceiveLimit",
                this.userReceiveLimit
        );
        jsonObject.addProperty(
                "received",
                this.received
        );
        jsonObject.addProperty(
                "setNotify",
                this.setNotify
        );
        return jsonObject;
    }

    public static Api_COUPON_ProductCardInfoResponse deserialize(JsonObject jsonObject) {
        // An empty object returns null, not an instance with all flags false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_COUPON_ProductCardInfoResponse sm = new Api_COUPON_ProductCardInfoResponse();
        JsonElement e_cardInfoResponse = jsonObject.get("cardInfoResponse");
        if (e_cardInfoResponse != null && !e_cardInfoResponse.isJsonNull()) {
            // getAsJsonObject throws IllegalStateException if this key holds an array or a bare
            // value.
            sm.cardInfoResponse = Api_COUPON_CardInfoResponse.deserialize(e_cardInfoResponse.getAsJsonObject());
        }
        JsonElement e_runOut = jsonObject.get("runOut");
        if (e_runOut != null && !e_runOut.isJsonNull()) {
            sm.runOut = e_runOut.getAsBoolean();
        }
        JsonElement e_userReceiveLimit = jsonObject.get("userReceiveLimit");
        if (e_userReceiveLimit != null && !e_userReceiveLimit.isJsonNull()) {
            sm.userReceiveLimit = e_userReceiveLimit.getAsBoolean();
        }
        JsonElement e_received = jsonObject.get("received");
        if (e_received != null && !e_received.isJsonNull()) {
            sm.received = e_received.getAsBoolean();
        }
        JsonElement e_setNotify = jsonObject.get("setNotify");
        if (e_setNotify != null && !e_setNotify.isJsonNull()) {
            sm.setNotify = e_setNotify.getAsBoolean();
        }
        return sm;
    }

}
