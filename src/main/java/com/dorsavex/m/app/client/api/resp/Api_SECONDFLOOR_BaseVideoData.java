/*
 * Holds one video variant's transcode mode, URL, size, duration and pixel dimensions, and converts
 * it to and from a Gson JsonObject. The string overload rejects null or empty text, parses the
 * rest and hands the object to the JsonObject overload. That overload copies each key that is
 * present and not JSON null. On output, strings are left out when null, while height and width are
 * always written, so an absent dimension reads back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_BaseVideoData implements JsonSerializable {

    public String transcodeMode;

    public String videoUrl;

    public String videoSize;

    public String duration;

    public int height;

    public int width;

    /**
     * Returns null for null or empty input; text that is not a JSON object makes Gson throw
     * instead.
     */
    public static Api_SECONDFLOOR_BaseVideoData deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        if (this.transcodeMode != null) obj.addProperty("transcodeMode", this.transcodeMode);
        if (this.videoUrl != null) obj.addProperty("videoUrl", this.videoUrl);
        if (this.videoSize != null) obj.addProperty("videoSize", this.videoSize);
        if (this.duration != null) obj.addProperty("duration", this.duration);
        // Example: reading {"width":1280} leaves height at 0, and serializing then writes
        // "height":0 rather than omitting the key.
        obj.addProperty("height", this.height);
        obj.addProperty("width", this.width);


        return obj;
    }

    public static Api_SECONDFLOOR_BaseVideoData deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_BaseVideoData obj = new Api_SECONDFLOOR_BaseVideoData();

        JsonElement transcodeMode = o.get("transcodeMode");
        if (transcodeMode != null && !transcodeMode.isJsonNull())
            obj.transcodeMode = transcodeMode.getAsString();
        JsonElement videoUrl = o.get("videoUrl");
        if (videoUrl != null && !videoUrl.isJsonNull()) obj.videoUrl = videoUrl.getAsString();
        JsonElement videoSize = o.get("videoSize");
        if (videoSize != null && !videoSize.isJsonNull()) obj.videoSize = videoSize.getAsString();
        JsonElement duration = o.get("duration");
        if (duration != null && !duration.isJsonNull()) obj.duration = duration.getAsString();
        JsonElement height = o.get("height");
        if (height != null && !height.isJsonNull()) obj.height = height.getAsInt();
        JsonElement width = o.get("width");
        if (width != null && !width.isJsonNull()) obj.width = width.getAsInt();

        return obj;
    }

}
