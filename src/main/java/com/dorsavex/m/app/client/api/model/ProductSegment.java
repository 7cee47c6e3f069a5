/*
 * Holds a product's id, title, image, link and price string for an article segment, read and
 * written as JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product segment of an article. */
public class ProductSegment implements JsonSerializable {
    public int id;
    public String title;
    public String imageUrl;
    public String linkUrl;
    /**
     * Kept as text, not a number.
     */
    public String priceInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductSegment deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductSegment.class);
    }
}
