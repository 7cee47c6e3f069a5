/*
 * Maps one coupon entry between its JSON wire form and public fields, using Gson trees. The String
 * overload of deserialize parses text into a JsonObject and hands it to the JsonObject overload,
 * which copies each known key into a fresh instance. serialize builds the reverse object with the
 * same key names, so its output fed back into deserialize restores the same values. The nested
 * card info is converted by its own type's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_CouponInformation implements JsonSerializable {
    /**
     * 用户是否到达该优惠券领取上限
     */
    public boolean userReceiveLimit;
    /**
     * 优惠券是否领取完
     */
    public boolean runOut;
    /**
     * 用户是否领取了该优惠券
     */
    public boolean received;
    /**
     * 卡券信息
     */
    public Api_NodeCOUPON_CardInfoResponse cardInfoResponse;
    /**
     * 曝光点打点
     */
    public String spm;
    /**
     * Like the other booleans, this is written on every serialize and left false when the key is
     * absent or null on input.
     */
    public boolean setNotify;

    /**
     * Null or zero-length text yields null without parsing; text that parses to anything but a
     * JSON object makes getAsJsonObject throw.
     */
    public static Api_NodePRODUCT_CouponInformation deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userReceiveLimit", userReceiveLimit);
        jsonObject.addProperty("runOut", runOut);
        jsonObject.addProperty("received", received);
        // Null references are skipped rather than written as JSON null, so the key is simply
        // missing from the output.
        if (cardInfoResponse != null)
            jsonObject.add("cardInfoResponse", cardInfoResponse.serialize());
        if (spm != null)
            jsonObject.addProperty("spm", spm);
        jsonObject.addProperty("setNotify", setNotify);
        return jsonObject;
    }

    public static Api_NodePRODUCT_CouponInformation deserialize(JsonObject json) {
        // An empty object {} returns null rather than an instance with default values.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_CouponInformation result = new Api_NodePRODUCT_CouponInformation();
        JsonElement jsonElement = json.get("userReceiveLimit");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.userReceiveLimit = jsonElement.getAsBoolean();
        jsonElement = json.get("runOut");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.runOut = jsonElement.getAsBoolean();
        jsonElement = json.get("received");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.received = jsonElement.getAsBoolean();
        jsonElement = json.get("cardInfoResponse");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.cardInfoResponse = Api_NodeCOUPON_CardInfoResponse.deserialize(jsonElement.getAsJsonObject());
        jsonElement = json.get("spm");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.spm = jsonElement.getAsString();
        jsonElement = json.get("setNotify");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.setNotify = jsonElement.getAsBoolean();
        return result;
    }


}
