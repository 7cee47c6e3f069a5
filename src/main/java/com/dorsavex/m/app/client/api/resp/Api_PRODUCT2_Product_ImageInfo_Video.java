/*
 * Maps a video entry, with an optional thumbnail of type Api_PRODUCT2_Product_ImageMedia, to and
 * from a Gson JsonObject. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which passes the thumbnail to the media class's own deserialize;
 * serialize reverses this through the media class's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_Product_ImageInfo_Video implements JsonSerializable {
    public Api_PRODUCT2_Product_ImageMedia thumbnail;

    public String videoId;

    public String videoUrl;

    public static Api_PRODUCT2_Product_ImageInfo_Video deserialize(String json) {
        // Null or empty text yields null without parsing, and text whose top level is not a JSON
        // object makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Only non-null fields are written, so an instance with all three fields null serializes
        // to {}, and deserialize(JsonObject) turns that back into null rather than an empty
        // instance.
        JsonObject json = new JsonObject();
        if (thumbnail != null) {
            json.add("thumbnail", thumbnail.serialize());
        }

        if (videoId != null) {
            json.addProperty("videoId",videoId);
        }

        if (videoUrl != null) {
            json.addProperty("videoUrl",videoUrl);
        }

        return json;
    }

    public static Api_PRODUCT2_Product_ImageInfo_Video deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_ImageInfo_Video result = new Api_PRODUCT2_Product_ImageInfo_Video();

        JsonElement thumbnail = json.get("thumbnail");
        if (thumbnail != null && !thumbnail.isJsonNull()) {
            result.thumbnail = Api_PRODUCT2_Product_ImageMedia.deserialize(thumbnail.getAsJsonObject());
        }

        JsonElement videoId = json.get("videoId");
        if (videoId != null && !videoId.isJsonNull()) {
            result.videoId = videoId.getAsString();
        }

        JsonElement videoUrl = json.get("videoUrl");
        if (videoUrl != null && !videoUrl.isJsonNull()) {
            result.videoUrl = videoUrl.getAsString();
        }

        return result;
    }
}
