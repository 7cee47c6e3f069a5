/*
 * Carries a coupon-claim request made up of a room number, a coupon id and a code, and converts it
 * to and from Gson JSON. serialize writes the two strings only when set and always writes
 * couponId. The JsonObject deserialize reads back each present, non-null key, and the string
 * overload parses text and forwards.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 领取优惠券
 */
public class Api_LIVEVIDEO_ReceiveCouponRequest implements JsonSerializable {
    /**
     * 房间号码
     */
    public String roomNo;
    /**
     * 优惠券ID
     */
    public int couponId;
    /**
     * 优惠码
     */
    public String code;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LIVEVIDEO_ReceiveCouponRequest deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (roomNo != null) { object.addProperty("roomNo", roomNo); }
        // couponId is primitive, so an unset id goes out as 0 rather than being left out.
        object.addProperty("couponId", couponId);
        if (code != null) { object.addProperty("code", code); }
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LIVEVIDEO_ReceiveCouponRequest deserialize(JsonObject source) {
        // {} yields null, but couponId is always serialized, so output from this class never
        // round-trips to null.
        if (source == null || source.isJsonNull() || source.size() == 0) return null;
        Api_LIVEVIDEO_ReceiveCouponRequest object = new Api_LIVEVIDEO_ReceiveCouponRequest();
        {
            JsonElement field = source.get("roomNo");
            if (field != null && !field.isJsonNull()) {
                object.roomNo = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("couponId");
            if (field != null && !field.isJsonNull()) {
                // A missing or null couponId leaves 0; getAsInt truncates a fractional number, so
                // 7.9 becomes 7.
                object.couponId = field.getAsInt();
            }
        }
        {
            JsonElement field = source.get("code");
            if (field != null && !field.isJsonNull()) {
                object.code = field.getAsString();
            }
        }
        return object;
    }
}
