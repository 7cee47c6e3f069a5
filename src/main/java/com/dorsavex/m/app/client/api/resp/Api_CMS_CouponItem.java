/*
 * Carries one coupon's state for the client: the nested card details, four flags and a status
 * string. It converts them to and from Gson JsonObject trees. serialize writes the flags every
 * time, but the card object and the status only when they are non-null. deserialize hands
 * cardInfoResponse to Api_CMS_CouponItem_CardInfo.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_CouponItem implements JsonSerializable {
    /**
     * <h>卡券详情</h>
     */
    public Api_CMS_CouponItem_CardInfo cardInfoResponse;

    /**
     * <h>是否已领完</h>
     */
    public boolean runOut;

    /**
     * <h>用户是否达到领取限制</h>
     */
    public boolean userReceiveLimit;

    /**
     * <h>是否已领取</h>
     */
    public boolean received;

    /**
     * <h>是否领取提醒</h>
     */
    public boolean setNotify;

    /**
     * <h>卡券用户状态</h>
     */
    public String couponUserStatus;

    public static Api_CMS_CouponItem deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (cardInfoResponse != null) {
            json.add("cardInfoResponse", cardInfoResponse.serialize());
        }
        // The four flags are always written, so even a fresh instance serializes to a non-empty
        // object and deserializes back to an instance with every flag false.
        json.addProperty("runOut", this.runOut);
        json.addProperty("userReceiveLimit", this.userReceiveLimit);
        json.addProperty("received", this.received);
        json.addProperty("setNotify", this.setNotify);
        if (couponUserStatus != null) {
            json.addProperty("couponUserStatus", couponUserStatus);
        }
        return json;
    }

    public static Api_CMS_CouponItem deserialize(JsonObject json) {
        // Only null input or {} yields null; any present key, even one whose value is JSON null,
        // produces an instance.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_CMS_CouponItem out = new Api_CMS_CouponItem();
        JsonElement cardInfoResponseEl = json.get("cardInfoResponse");
        if (cardInfoResponseEl != null && !cardInfoResponseEl.isJsonNull()) {
            // A nested {} makes the card deserializer return null, so the field stays null, just
            // as when the key is missing.
            out.cardInfoResponse = Api_CMS_CouponItem_CardInfo.deserialize(cardInfoResponseEl.getAsJsonObject());
        }
        JsonElement runOutEl = json.get("runOut");
        if (runOutEl != null && !runOutEl.isJsonNull()) {
            // getAsBoolean reads a string primitive with Boolean.parseBoolean, so "true" gives
            // true, while "yes" or the number 1 gives false; a missing or null key keeps false.
            out.runOut = runOutEl.getAsBoolean();
        }
        JsonElement userReceiveLimitEl = json.get("userReceiveLimit");
        if (userReceiveLimitEl != null && !userReceiveLimitEl.isJsonNull()) {
            out.userReceiveLimit = userReceiveLimitEl.getAsBoolean();
        }
        JsonElement receivedEl = json.get("received");
        if (receivedEl != null && !receivedEl.isJsonNull()) {
            out.received = receivedEl.getAsBoolean();
        }
        JsonElement setNotifyEl = json.get("setNotify");
        if (setNotifyEl != null && !setNotifyEl.isJsonNull()) {
            out.setNotify = setNotifyEl.getAsBoolean();
        }
        JsonElement couponUserStatusEl = json.get("couponUserStatus");
        if (couponUserStatusEl != null && !couponUserStatusEl.isJsonNull()) {
            out.couponUserStatus = couponUserStatusEl.getAsString();
        }
        return out;
    }
}
