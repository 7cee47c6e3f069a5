/*
 * Holds a video's thumbnail, id, URL, pixel dimensions, byte size and duration, and converts it to
 * and from a Gson JsonObject. The thumbnail is a nested Api_Node_images that converts itself
 * through its own serialize and static deserialize. The id and URL are written only when non-null,
 * and the four numeric fields always.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_videos implements JsonSerializable {

    public Api_Node_images thumbnail;
    public String videoId;
    public String videoUrl;
    public int width;
    public int height;
    /**
     * size is a long and is read with getAsLong, so values above 2147483647 survive both
     * directions; the other numeric fields are ints.
     */
    public long size;
    public int durationMills;

    public static Api_Node_videos deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.thumbnail != null) {
            // The nested value is added as a JSON object, not a string, so readers must expect an
            // object under "thumbnail".
            jsonObject.add("thumbnail", this.thumbnail.serialize());
        }
        if (videoId != null) {
            jsonObject.addProperty("videoId", videoId);
        }
        if (videoUrl != null) {
            jsonObject.addProperty("videoUrl", videoUrl);
        }
        // Dimensions, size and duration are always written, so an unset video still yields width
        // 0, height 0, size 0 and durationMills 0.
        jsonObject.addProperty("width", this.width);
        jsonObject.addProperty("height", this.height);
        jsonObject.addProperty("size", this.size);
        jsonObject.addProperty("durationMills", this.durationMills);
        return jsonObject;
    }

    public static Api_Node_videos deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_videos obj = new Api_Node_videos();
        {
            JsonElement ele = jsonObject.get("thumbnail");
            if (ele != null && !ele.isJsonNull()) {
                // The value must be a JSON object; a string or number here makes getAsJsonObject
                // throw and stops the whole deserialize.
                obj.thumbnail = Api_Node_images.deserialize(ele.getAsJsonObject());
            }
        }
        {
            JsonElement ele = jsonObject.get("videoId");
            if (ele != null && !ele.isJsonNull()) {
                obj.videoId = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("videoUrl");
            if (ele != null && !ele.isJsonNull()) {
                obj.videoUrl = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("width");
            if (ele != null && !ele.isJsonNull()) {
                obj.width = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("height");
            if (ele != null && !ele.isJsonNull()) {
                obj.height = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("size");
            if (ele != null && !ele.isJsonNull()) {
                obj.size = ele.getAsLong();
            }
        }
        {
            JsonElement ele = jsonObject.get("durationMills");
            if (ele != null && !ele.isJsonNull()) {
                obj.durationMills = ele.getAsInt();
            }
        }
        return obj;
    }
}
