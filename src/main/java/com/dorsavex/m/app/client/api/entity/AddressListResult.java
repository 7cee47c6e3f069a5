/*
 * Carries the user's shipping address list to and from a JsonObject, using the GSON instance from
 * JsonSerializable. deserialize returns null for null input instead of an empty result.
 */
package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.m.app.client.api.resp.ShippingAddress;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The user's shipping addresses. */
public class AddressListResult implements JsonSerializable {
    /**
     * Stays null when the JSON has no addresses key.
     */
    public List<ShippingAddress> addresses;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AddressListResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, AddressListResult.class);
    }
}
