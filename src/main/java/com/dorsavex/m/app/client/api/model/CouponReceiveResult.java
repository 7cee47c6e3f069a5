/*
 * Carries the received and success flags and a message of a coupon request, mapped to and from
 * JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The answer to taking a coupon. */
public class CouponReceiveResult implements JsonSerializable {
    /**
     * Both flags default to false if absent.
     */
    public boolean received;
    public boolean success;
    public String message;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CouponReceiveResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CouponReceiveResult.class);
    }
}
