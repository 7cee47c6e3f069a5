/*
 * Converts one video record between Gson JSON trees and public fields, one field per key of the
 * same name. deserialize(String) parses text and hands the object to deserialize(JsonObject),
 * which copies each present, non-null key into its field. serialize goes the other way, leaving
 * out null strings but always writing the two int dimensions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_YitVideo_BaseVideoData implements JsonSerializable {
    public String transcodeMode;
    public String videoUrl;
    public String videoSize;
    public String duration;
    public int height;
    public int width;
    public String videolink;
    public String _vid;

    /**
     * Returns null for null or empty text. Otherwise the top-level value must be a JSON object:
     * getAsJsonObject throws IllegalStateException for an array or primitive, and malformed text
     * makes the parser throw JsonSyntaxException.
     */
    public static Api_NodeCMS_YitVideo_BaseVideoData deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.transcodeMode != null) {
            object.addProperty("transcodeMode", this.transcodeMode);
        }
        if (this.videoUrl != null) {
            object.addProperty("videoUrl", this.videoUrl);
        }
        if (this.videoSize != null) {
            object.addProperty("videoSize", this.videoSize);
        }
        if (this.duration != null) {
            object.addProperty("duration", this.duration);
        }
        // height and width are primitives, so they are written even when never set; a fresh
        // instance serializes as {"height":0,"width":0}.
        object.addProperty("height", this.height);
        object.addProperty("width", this.width);
        if (this.videolink != null) {
            object.addProperty("videolink", this.videolink);
        }
        if (this._vid != null) {
            object.addProperty("_vid", this._vid);
        }
        return object;
    }

    public static Api_NodeCMS_YitVideo_BaseVideoData deserialize(JsonObject object) {
        // A null or empty object gives null rather than an instance with defaults, so {} and
        // missing data look the same to callers.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }
        Api_NodeCMS_YitVideo_BaseVideoData resp = new Api_NodeCMS_YitVideo_BaseVideoData();
        JsonElement jsonElement;
        // A missing key or JSON null leaves the field at its default (null, or 0 for ints); e.g.
        // {"height":720} yields height 720, width 0 and all strings null. A non-numeric string
        // under height or width makes getAsInt throw NumberFormatException.
        jsonElement = object.get("transcodeMode");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.transcodeMode = jsonElement.getAsString();
            }
        jsonElement = object.get("videoUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.videoUrl = jsonElement.getAsString();
            }
        jsonElement = object.get("videoSize");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.videoSize = jsonElement.getAsString();
            }
        jsonElement = object.get("duration");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.duration = jsonElement.getAsString();
            }
        jsonElement = object.get("height");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.height = jsonElement.getAsInt();
            }
        jsonElement = object.get("width");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.width = jsonElement.getAsInt();
            }
        jsonElement = object.get("videolink");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.videolink = jsonElement.getAsString();
            }
        jsonElement = object.get("_vid");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp._vid = jsonElement.getAsString();
            }
        return resp;
    }
}
