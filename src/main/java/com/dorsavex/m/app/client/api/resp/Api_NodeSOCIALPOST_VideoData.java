/*
 * Describes one video rendition by mode, address, size, duration and dimensions, and converts it
 * to and from a Gson JsonObject keyed by the field names. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject). serialize() always writes the four numbers and writes the
 * two strings only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_VideoData implements JsonSerializable{
    /**
     * 视频类型
     */
    public String transcodeMode;
    /**
     * 视频播放地址
     */
    public String videoUrl;
    /**
     * 视频大小
     */
    public long videoSize;
    /**
     * 视频时长
     */
    public int duration;
    /**
     * 视频高
     */
    public int height;
    /**
     * 视频宽
     */
    public int width;

    /**
     * Returns null for null or empty text. Text that does not parse as a JSON object makes Gson
     * throw.
     */
    public static Api_NodeSOCIALPOST_VideoData deserialize(String p) {
        if (p == null || p.length() == 0) return null;
        else return deserialize(new JsonParser().parse(p).getAsJsonObject());
    }
    @Override
    public JsonObject serialize(){
        JsonObject p = new JsonObject();
        if (transcodeMode != null)  p.addProperty("transcodeMode", transcodeMode);
        if (videoUrl != null)  p.addProperty("videoUrl", videoUrl);
        // Because these four numbers are always present, even a default instance serializes to a
        // non-empty object. It therefore reads back as an instance with zeros rather than as null.
        p.addProperty("videoSize", videoSize);
        p.addProperty("duration", duration);
        p.addProperty("height", height);
        p.addProperty("width", width);
        return p;
    }

    public static Api_NodeSOCIALPOST_VideoData deserialize(JsonObject p) {
        // Returns null for {}. For any other object, a missing or JSON-null key leaves its number
        // at 0 or its string at null.
        if (p == null || p.isJsonNull() || p.size() == 0) return null;
        Api_NodeSOCIALPOST_VideoData r = new Api_NodeSOCIALPOST_VideoData();
        JsonElement transcodeMode = p.get("transcodeMode");
        if (transcodeMode != null && !transcodeMode.isJsonNull())  r.transcodeMode = transcodeMode.getAsString();
        JsonElement videoUrl = p.get("videoUrl");
        if (videoUrl != null && !videoUrl.isJsonNull())  r.videoUrl = videoUrl.getAsString();
        JsonElement videoSize = p.get("videoSize");
        if (videoSize != null && !videoSize.isJsonNull())  r.videoSize = videoSize.getAsLong();
        JsonElement duration = p.get("duration");
        if (duration != null && !duration.isJsonNull())  r.duration = duration.getAsInt();
        JsonElement height = p.get("height");
        if (height != null && !height.isJsonNull())  r.height = height.getAsInt();
        JsonElement width = p.get("width");
        if (width != null && !width.isJsonNull())  r.width = width.getAsInt();
        return r;
    }
}
