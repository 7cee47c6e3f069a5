/*
 * Holds an image url, a link, a width and a height, mapped to and from JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** An image segment of an article, with its link. */
public class ImageSegment implements JsonSerializable {
    public String url;
    public String link;
    /**
     * Absent sizes read as 0, so callers see 0 rather than null.
     */
    public int width;
    public int height;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ImageSegment deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ImageSegment.class);
    }
}
