/*
 * Carries the spm and channel strings of a coupon-receive request between Java fields and a Gson
 * JSON object, in both directions. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies each present, non-null key; serialize emits only the
 * fields that are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * Request for API : COUPON_ReceiveCoupon coupon
 */
public class Api_COUPON_ReceiveCouponRequest implements JsonSerializable {
    
    // spm
    public String spm;

    // 渠道
    public String channel;

    public static Api_COUPON_ReceiveCouponRequest deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        // Both fields are optional: a null field produces no key, so a request with neither set
        // serializes to an empty object.
        if (spm != null) {
            __json.addProperty("spm", spm);
        }
        if (channel != null) {
            __json.addProperty("channel", channel);
        }
        return __json;
    }

    public static Api_COUPON_ReceiveCouponRequest deserialize(JsonObject json) {
        // An empty object returns null rather than an instance with both fields null, so
        // serializing an empty request and deserializing the result gives null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_COUPON_ReceiveCouponRequest __value = new Api_COUPON_ReceiveCouponRequest();

        JsonElement __tmp_spm = json.get("spm");
        if (__tmp_spm != null && !__tmp_spm.isJsonNull()) {
            __value.spm = __tmp_spm.getAsString();
        }
        JsonElement __tmp_channel = json.get("channel");
        if (__tmp_channel != null && !__tmp_channel.isJsonNull()) {
            __value.channel = __tmp_channel.getAsString();
        }
        return __value;
    }
}
