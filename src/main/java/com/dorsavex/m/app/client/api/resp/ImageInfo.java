/*
 * Holds an image URL with its width, height and a click-through link. DynamicEntity parses segment
 * entities of type "ImageInfo" into this class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** An image and its size. */
public class ImageInfo implements JsonSerializable {
    public String linkUrl;
    public String url;
    /**
     * Width and height read as 0 when the size is absent.
     */
    public int width;
    public int height;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ImageInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ImageInfo.class);
    }
}
