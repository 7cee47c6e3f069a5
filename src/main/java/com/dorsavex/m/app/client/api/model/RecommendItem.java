/*
 * Holds an id, title, image and link for one card, mapped to and from JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A card at the bottom of a long article. */
public class RecommendItem implements JsonSerializable {
    /**
     * A long, so ids beyond int range fit.
     */
    public long id;
    public String title;
    public String imageUrl;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RecommendItem.class);
    }
}
