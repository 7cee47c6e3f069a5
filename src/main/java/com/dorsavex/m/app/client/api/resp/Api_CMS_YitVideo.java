/*
 * Converts a video record between public fields and a Gson JsonObject: several optional strings,
 * an int id, a list of Api_CMS_YitVideo_BaseVideoData entries and a single
 * Api_CMS_YitVideo_BaseImageInfo thumbnail. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads each key only when present and not JSON null and hands
 * nested objects to their own deserialize methods. Serialize mirrors this with the nested
 * serialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_YitVideo implements JsonSerializable {
    public String name;
    /**
     * Despite the annotation, this field is still written by serialize and read by deserialize
     * like any other string; the same holds for _vid below.
     */
    @Deprecated
    public String h5link;
    @Deprecated
    public String _vid;
    /**
     * playCount is kept as a string in both directions and is never parsed to a number.
     */
    public String playCount;
    public int id;
    public List<Api_CMS_YitVideo_BaseVideoData> videoDataList;
    public String title;
    public Api_CMS_YitVideo_BaseImageInfo thumb;
    public String type;

    public static Api_CMS_YitVideo deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (name != null) {
            o.addProperty("name", name);
        }
        if (h5link != null) {
            o.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }
        if (playCount != null) {
            o.addProperty("playCount", playCount);
        }
        // id is always written, even when 0, so serializing never yields an empty object.
        o.addProperty("id", id);
        {
            if (videoDataList != null) {
                JsonArray array = new JsonArray();
                for (Api_CMS_YitVideo_BaseVideoData item : videoDataList) {
                    if (item != null) {
                        array.add(item.serialize());
                    }
                }
                o.add("videoDataList", array);
            }
        }
        if (title != null) {
            o.addProperty("title", title);
        }
        if (thumb != null) {
            o.add("thumb", thumb.serialize());
        }
        if (type != null) {
            o.addProperty("type", type);
        }
        return o;
    }

    public static Api_CMS_YitVideo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_YitVideo r = new Api_CMS_YitVideo();
        JsonElement e;
        e = o.get("name");
        if (e != null && !e.isJsonNull()) { r.name = e.getAsString(); }
        e = o.get("h5link");
        if (e != null && !e.isJsonNull()) { r.h5link = e.getAsString(); }
        e = o.get("_vid");
        if (e != null && !e.isJsonNull()) { r._vid = e.getAsString(); }
        e = o.get("playCount");
        if (e != null && !e.isJsonNull()) { r.playCount = e.getAsString(); }
        e = o.get("id");
        if (e != null && !e.isJsonNull()) { r.id = e.getAsInt(); }
        {
            e = o.get("videoDataList");
            if (e != null && !e.isJsonNull()) {
                JsonArray array = e.getAsJsonArray();
                int size = array.size();
                r.videoDataList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // A video entry written as {} comes back null from
                    // Api_CMS_YitVideo_BaseVideoData.deserialize and is added as null, whereas
                    // JSON null entries are skipped instead.
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull()) {
                        r.videoDataList.add(Api_CMS_YitVideo_BaseVideoData.deserialize(item));
                    }
                }
            }
        }
        e = o.get("title");
        if (e != null && !e.isJsonNull()) { r.title = e.getAsString(); }
        e = o.get("thumb");
        // thumb must be a JSON object or getAsJsonObject throws; an empty {} thumb becomes null,
        // because Api_CMS_YitVideo_BaseImageInfo.deserialize returns null for an empty object.
        if (e != null && !e.isJsonNull()) { r.thumb = Api_CMS_YitVideo_BaseImageInfo.deserialize(e.getAsJsonObject()); }
        e = o.get("type");
        if (e != null && !e.isJsonNull()) { r.type = e.getAsString(); }
        return r;
    }
}
