/*
 * An image, its link and its tracking info, converted to and from a JsonObject by the shared GSON.
 * deserialize returns null for null input.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A banner of category page A. */
public class BannerItem implements JsonSerializable {
    public String imageUrl;
    public String linkUrl;
    public String trackInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static BannerItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BannerItem.class);
    }
}
