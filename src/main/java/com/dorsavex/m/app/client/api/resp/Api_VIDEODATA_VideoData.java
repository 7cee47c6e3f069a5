/*
 * Carries one transcoded video rendition, with its mode, URL, byte size, duration and dimensions,
 * and maps it to and from a Gson JsonObject. The String overload of deserialize parses the text
 * and delegates to the JsonObject overload. serialize writes the same keys that deserialize reads.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_VIDEODATA_VideoData implements JsonSerializable {
    public String transcodeMode;
    public String videoUrl;
    /**
     * The numeric fields are primitives. Absent or JSON null keys leave them at 0, and serialize
     * always writes them, so a zero read back cannot be told apart from a missing value.
     */
    public long videoSize;
    public int duration;
    public int height;
    public int width;

    public static Api_VIDEODATA_VideoData deserialize(String json) {
        // Null or empty text gives null. Text that is not a JSON object makes Gson throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (transcodeMode != null) {
            ret.addProperty("transcodeMode", transcodeMode);
        }
        if (videoUrl != null) {
            ret.addProperty("videoUrl", videoUrl);
        }
        // These four keys are written even when zero. For example, an instance with only width 300
        // set serializes to videoSize 0, duration 0, height 0 and width 300, with no transcodeMode
        // or videoUrl keys.
        ret.addProperty("videoSize", videoSize);
        ret.addProperty("duration", duration);
        ret.addProperty("height", height);
        ret.addProperty("width", width);
        return ret;
    }

    public static Api_VIDEODATA_VideoData deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_VIDEODATA_VideoData ret = new Api_VIDEODATA_VideoData();

        JsonElement transcodeModeElem = json.get("transcodeMode");
        if (transcodeModeElem != null && !transcodeModeElem.isJsonNull()) {
            ret.transcodeMode = transcodeModeElem.getAsString();
        }

        JsonElement videoUrlElem = json.get("videoUrl");
        if (videoUrlElem != null && !videoUrlElem.isJsonNull()) {
            ret.videoUrl = videoUrlElem.getAsString();
        }

        JsonElement videoSizeElem = json.get("videoSize");
        if (videoSizeElem != null && !videoSizeElem.isJsonNull()) {
            // videoSize is read with getAsLong to match its long field. The other numbers use
            // getAsInt.
            ret.videoSize = videoSizeElem.getAsLong();
        }

        JsonElement durationElem = json.get("duration");
        if (durationElem != null && !durationElem.isJsonNull()) {
            ret.duration = durationElem.getAsInt();
        }

        JsonElement heightElem = json.get("height");
        if (heightElem != null && !heightElem.isJsonNull()) {
            ret.height = heightElem.getAsInt();
        }

        JsonElement widthElem = json.get("width");
        if (widthElem != null && !widthElem.isJsonNull()) {
            ret.width = widthElem.getAsInt();
        }
        return ret;
    }
}
