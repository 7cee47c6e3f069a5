/*
 * Describes the data for one transcode mode of a video and maps it to and from a Gson JsonObject.
 * It uses the same field names and JSON keys as Api_VIDEODATA_VideoData, so a JsonObject produced
 * by either class can be read by the other's deserialize. String fields are written only when
 * non-null, and numeric fields are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 视频各转码模式的数据
 */
public class  Api_VIDEODATA_VideoData_Node implements JsonSerializable {
    /**
     * 转码模式
     */
    public String transcodeMode;
    /**
     * 视频链接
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
     * 视频高度
     */
    public int height;
    /**
     * 视频宽度
     */
    public int width;

    /**
     * Returns null for null or empty text. Otherwise the text is parsed and must be a JSON object,
     * or Gson throws.
     */
    public static Api_VIDEODATA_VideoData_Node deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Key insertion order follows the field order, since a Gson JsonObject keeps keys in the
        // order they were added.
        JsonObject ret = new JsonObject();
        if (transcodeMode != null) {
            ret.addProperty("transcodeMode", transcodeMode);
        }
        if (videoUrl != null) {
            ret.addProperty("videoUrl", videoUrl);
        }
        // videoSize, duration, height and width are written even when 0, so the output always has
        // these four keys.
        ret.addProperty("videoSize", videoSize);
        ret.addProperty("duration", duration);
        ret.addProperty("height", height);
        ret.addProperty("width", width);
        return ret;
    }

    /**
     * Each key is read only when present and not JSON null. Otherwise strings stay null and
     * numbers stay 0.
     */
    public static Api_VIDEODATA_VideoData_Node deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_VIDEODATA_VideoData_Node ret = new Api_VIDEODATA_VideoData_Node();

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
            // Read as long so that sizes beyond the int range are kept.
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
