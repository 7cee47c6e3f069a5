/*
 * Describes a video attachment and maps it to and from a JSON object: an id, a URL, integer width
 * and height, and a cover image. The strings and the cover are optional, while width and height
 * are always written. The cover is converted through Api_SOCIALPOST_ImageInfo's serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALPOST_VideoPublishInfo implements JsonSerializable{
    public String videoId;
    public String videoUrl;
    /**
     * A missing or null "width" or "height" key leaves 0, so a reader cannot tell an unknown size
     * from zero.
     */
    public int width;
    public int height;
    public Api_SOCIALPOST_ImageInfo coverImage;

    public static Api_SOCIALPOST_VideoPublishInfo deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALPOST_VideoPublishInfo.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        if (this.videoId != null) {
            result.addProperty("videoId", this.videoId);
        }

        if (this.videoUrl != null) {
            result.addProperty("videoUrl", this.videoUrl);
        }

        // These are written unconditionally, so even an empty instance serializes to an object
        // holding "width": 0 and "height": 0. That output is never {}, so it deserializes to an
        // instance rather than null.
        result.addProperty("width", this.width);

        result.addProperty("height", this.height);

        if (this.coverImage != null) {
            result.add("coverImage", this.coverImage.serialize());
        }

        return result;
    }

    public static Api_SOCIALPOST_VideoPublishInfo deserialize(JsonObject jsonObject) {

        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALPOST_VideoPublishInfo result = new Api_SOCIALPOST_VideoPublishInfo();
        JsonElement jsonVideoId = jsonObject.get("videoId");
        if (jsonVideoId != null && !jsonVideoId.isJsonNull()) {
            result.videoId = jsonVideoId.getAsString();
        }

        JsonElement jsonVideoUrl = jsonObject.get("videoUrl");
        if (jsonVideoUrl != null && !jsonVideoUrl.isJsonNull()) {
            result.videoUrl = jsonVideoUrl.getAsString();
        }

        JsonElement jsonWidth = jsonObject.get("width");
        if (jsonWidth != null && !jsonWidth.isJsonNull()) {
            result.width = jsonWidth.getAsInt();
        }

        JsonElement jsonHeight = jsonObject.get("height");
        if (jsonHeight != null && !jsonHeight.isJsonNull()) {
            result.height = jsonHeight.getAsInt();
        }

        JsonElement jsonCoverImage = jsonObject.get("coverImage");
        if (jsonCoverImage != null && !jsonCoverImage.isJsonNull()) {
            // A "coverImage" value that is not an object makes getAsJsonObject throw instead of
            // being ignored.
            result.coverImage = Api_SOCIALPOST_ImageInfo.deserialize(jsonCoverImage.getAsJsonObject());
        }

        return result;
    }
}
