/*
 * Converts one video variant, made of six optional strings and int height and width, between
 * public fields and a Gson JsonObject. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies only keys that are present and not JSON null. Serialize
 * omits null strings but always writes both ints.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_YitVideo_BaseVideoData implements JsonSerializable {
    public String transcodeMode;
    public String videoUrl;
    /**
     * videoSize and duration are strings in both directions; no unit or number parsing is done
     * here.
     */
    public String videoSize;
    public String duration;
    public int height;
    public int width;
    public String videolink;
    public String _vid;

    public static Api_CMS_YitVideo_BaseVideoData deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (transcodeMode != null) {
            o.addProperty("transcodeMode", transcodeMode);
        }
        if (videoUrl != null) {
            o.addProperty("videoUrl", videoUrl);
        }
        if (videoSize != null) {
            o.addProperty("videoSize", videoSize);
        }
        if (duration != null) {
            o.addProperty("duration", duration);
        }
        // Because height and width are always present, a serialized instance is never {} and reads
        // back non-null.
        o.addProperty("height", height);
        o.addProperty("width", width);
        if (videolink != null) {
            o.addProperty("videolink", videolink);
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }
        return o;
    }

    public static Api_CMS_YitVideo_BaseVideoData deserialize(JsonObject o) {
        // Returns null for an empty object, which is how a {} entry in a video list ends up as a
        // null element.
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_YitVideo_BaseVideoData r = new Api_CMS_YitVideo_BaseVideoData();
        JsonElement e;
        e = o.get("transcodeMode");
        if (e != null && !e.isJsonNull()) { r.transcodeMode = e.getAsString(); }
        e = o.get("videoUrl");
        if (e != null && !e.isJsonNull()) { r.videoUrl = e.getAsString(); }
        e = o.get("videoSize");
        if (e != null && !e.isJsonNull()) { r.videoSize = e.getAsString(); }
        e = o.get("duration");
        if (e != null && !e.isJsonNull()) { r.duration = e.getAsString(); }
        e = o.get("height");
        // Absent dimensions stay 0; getAsInt truncates a fractional number, so 720.9 gives 720.
        if (e != null && !e.isJsonNull()) { r.height = e.getAsInt(); }
        e = o.get("width");
        if (e != null && !e.isJsonNull()) { r.width = e.getAsInt(); }
        e = o.get("videolink");
        if (e != null && !e.isJsonNull()) { r.videolink = e.getAsString(); }
        e = o.get("_vid");
        if (e != null && !e.isJsonNull()) { r._vid = e.getAsString(); }
        return r;
    }
}
