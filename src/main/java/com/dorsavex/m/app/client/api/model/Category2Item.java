/*
 * A sub-category tile with a title, two image URLs, a link and tracking info, converted to and
 * from a JsonObject by the shared GSON. deserialize returns null for null input.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A sub-category of category page A. */
public class Category2Item implements JsonSerializable {
    public String title;
    public String imageUrl;
    public String wideImageUrl;
    public String linkUrl;
    public String biInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static Category2Item deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, Category2Item.class);
    }
}
