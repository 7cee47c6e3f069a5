/*
 * Holds names, a reason and an image url for an item, converted to and from JSON through the
 * inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product that could not be bought again, and why. */
public class RebuyItem implements JsonSerializable {
    public String name;
    public String productName;
    /**
     * All fields are strings and stay null when absent.
     */
    public String reason;
    public String imageUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RebuyItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RebuyItem.class);
    }
}
