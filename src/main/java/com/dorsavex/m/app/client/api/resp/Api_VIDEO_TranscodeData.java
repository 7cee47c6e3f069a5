/*
 * Describes one transcode output of a video: its mode, task process type, duration, dimensions,
 * file size and URL, converted to and from a Gson JsonObject. It follows the same pattern as the
 * other response types: null strings are omitted, and primitives are always written and default to
 * 0 when absent. Its keys are "size" and "url" rather than "videoSize" and "videoUrl", and it adds
 * "taskProcessType", so its JSON is not interchangeable with Api_VIDEODATA_VideoData.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_VIDEO_TranscodeData implements JsonSerializable {
    /**
     * 转码类型
     */
    public String transcodeMode;
    /**
     * 转码处理类型
     */
    public String taskProcessType;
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
     * 文件大小
     */
    public long size;
    /**
     * 视频链接
     */
    public String url;

    /**
     * Null or empty text returns null. Non-object JSON makes Gson throw.
     */
    public static Api_VIDEO_TranscodeData deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (transcodeMode != null) {
            ret.addProperty("transcodeMode", transcodeMode);
        }
        if (taskProcessType != null) {
            ret.addProperty("taskProcessType", taskProcessType);
        }
        // The four numeric keys are always emitted between taskProcessType and url. Because
        // JsonObject keeps insertion order, a fully set instance lists transcodeMode,
        // taskProcessType, duration, height, width, size, url.
        ret.addProperty("duration", duration);
        ret.addProperty("height", height);
        ret.addProperty("width", width);
        ret.addProperty("size", size);
        if (url != null) {
            ret.addProperty("url", url);
        }
        return ret;
    }

    /**
     * Missing or JSON null keys leave the defaults, which are null for transcodeMode,
     * taskProcessType and url, and 0 for the numbers.
     */
    public static Api_VIDEO_TranscodeData deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_VIDEO_TranscodeData ret = new Api_VIDEO_TranscodeData();

        JsonElement transcodeModeElem = json.get("transcodeMode");
        if (transcodeModeElem != null && !transcodeModeElem.isJsonNull()) {
            ret.transcodeMode = transcodeModeElem.getAsString();
        }

        JsonElement taskProcessTypeElem = json.get("taskProcessType");
        if (taskProcessTypeElem != null && !taskProcessTypeElem.isJsonNull()) {
            ret.taskProcessType = taskProcessTypeElem.getAsString();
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

        JsonElement sizeElem = json.get("size");
        if (sizeElem != null && !sizeElem.isJsonNull()) {
            // size is a long read with getAsLong, while duration, height and width use getAsInt.
            ret.size = sizeElem.getAsLong();
        }

        JsonElement urlElem = json.get("url");
        if (urlElem != null && !urlElem.isJsonNull()) {
            ret.url = urlElem.getAsString();
        }
        return ret;
    }
}
