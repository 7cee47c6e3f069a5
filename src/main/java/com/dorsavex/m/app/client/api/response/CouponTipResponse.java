/*
 * Holds one tip string and converts it to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The tip over the coupon entry. */
public class CouponTipResponse implements JsonSerializable {
    public String tip;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CouponTipResponse deserialize(JsonObject json) {
        // Null input gives null; a missing tip stays null.
        return json == null ? null : GSON.fromJson(json, CouponTipResponse.class);
    }
}
