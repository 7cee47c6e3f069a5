/*
 * Maps a success flag and message to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The answer to taking a coupon from a CMS page. */
public class ReceiveCouponResponse implements JsonSerializable {
    public boolean success;
    public String message;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ReceiveCouponResponse deserialize(JsonObject json) {
        // Null input gives null; a missing success key reads false.
        return json == null ? null : GSON.fromJson(json, ReceiveCouponResponse.class);
    }
}
