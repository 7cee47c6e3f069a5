/*
 * Represents an image by its url and original width and height, converted to and from a Gson JSON
 * object; deserialize(String) parses text and passes the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * 图片对象
 */
public class Api_COVERIMAGE_CoverImageInfo implements JsonSerializable {
    
    // 图片url
    public String url;

    // 原图片的宽
    public int width;

    // 原图片的高
    public int height;

    public static Api_COVERIMAGE_CoverImageInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        // A null url is omitted while width and height are always written, so a missing size
        // appears as 0.
        if (url != null) {
            __json.addProperty("url", url);
        }
        __json.addProperty("width", width);
        __json.addProperty("height", height);
        return __json;
    }

    public static Api_COVERIMAGE_CoverImageInfo deserialize(JsonObject json) {
        // There is no empty-object check, so an empty object yields an instance with null url and
        // zero dimensions rather than null.
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_COVERIMAGE_CoverImageInfo __value = new Api_COVERIMAGE_CoverImageInfo();

        JsonElement __tmp_url = json.get("url");
        if (__tmp_url != null && !__tmp_url.isJsonNull()) {
            __value.url = __tmp_url.getAsString();
        }
        JsonElement __tmp_width = json.get("width");
        if (__tmp_width != null && !__tmp_width.isJsonNull()) {
            // Dimensions are not validated; a zero or negative value is stored as given.
            __value.width = __tmp_width.getAsInt();
        }
        JsonElement __tmp_height = json.get("height");
        if (__tmp_height != null && !__tmp_height.isJsonNull()) {
            __value.height = __tmp_height.getAsInt();
        }
        return __value;
    }
}
