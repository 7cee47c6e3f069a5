/*
 * A tag's title, link and tracking info, converted through the shared GSON. Null input to
 * deserialize gives null.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A tag under a category of category page A. */
public class CategoryTag implements JsonSerializable {
    public String title;
    public String linkUrl;
    public String biInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryTag deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryTag.class);
    }
}
