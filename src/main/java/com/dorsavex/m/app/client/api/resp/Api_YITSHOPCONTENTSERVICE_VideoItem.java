/*
 * Converts a video record, made of an id and a list of video file entries, between Gson JSON
 * objects and public fields. The string deserialize parses the text and passes the object to the
 * JsonObject overload. That overload sets each field only when its key is present and not JSON
 * null. serialize does the reverse and leaves out null fields. Each list entry is converted by the
 * VideoData type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频信息
 */
public class Api_YITSHOPCONTENTSERVICE_VideoItem implements JsonSerializable {
    public String videoId; // 视频id
    public List<Api_YITSHOPCONTENTSERVICE_VideoData> videoDataList; // 视频文件信息列表

    public static Api_YITSHOPCONTENTSERVICE_VideoItem deserialize(String text) {
        // Null or empty text gives null rather than an empty object; malformed text, or text whose
        // top level is not an object, makes Gson throw instead.
        if (text == null || text.length() == 0) { return null; }
        JsonObject v = new JsonParser().parse(text).getAsJsonObject();
        return deserialize(v);
    }

    @Override
    public JsonObject serialize() {
        JsonObject v = new JsonObject();
        if (this.videoId != null) { v.addProperty("videoId", this.videoId); }
        // A null list writes no key, while an empty list writes an empty array, and deserialize
        // turns these back into null and an empty list respectively.
        if (this.videoDataList != null) {
            JsonArray o = new JsonArray();
            for (Api_YITSHOPCONTENTSERVICE_VideoData it : this.videoDataList) {
                // Null entries are dropped, so a list of three with one null serializes as a
                // two-element array.
                if (it != null) { o.add(it.serialize()); }
            }
            v.add("videoDataList", o);
        }
        return v;
    }

    public static Api_YITSHOPCONTENTSERVICE_VideoItem deserialize(JsonObject v) {
        if (v == null || v.isJsonNull()) { return null; }
        Api_YITSHOPCONTENTSERVICE_VideoItem ret = new Api_YITSHOPCONTENTSERVICE_VideoItem();
        JsonElement o;
        o = v.get("videoId");
        if (o != null && !o.isJsonNull()) { ret.videoId = o.getAsString(); }

        o = v.get("videoDataList");
        if (o != null && !o.isJsonNull()) {
            JsonArray oAry = o.getAsJsonArray();
            int len = oAry.size();
            ret.videoDataList = new ArrayList<Api_YITSHOPCONTENTSERVICE_VideoData>(len);
            for (int i = 0; i < len; i ++) {
                JsonObject it = oAry.get(i).getAsJsonObject();
                if (it == null || it.isJsonNull()) { continue; }
                ret.videoDataList.add(Api_YITSHOPCONTENTSERVICE_VideoData.deserialize(it));
            }
        }
        return ret;
    }
}
