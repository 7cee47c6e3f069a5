/*
 * Describes a video by id, source address, duration, size, cover image and two nested lists, and
 * converts the whole tree to and from Gson JsonObjects. serialize() always writes the three ints
 * and writes the other fields only when they are non-null, calling serialize on the cover and on
 * each list entry. deserialize(JsonObject) reads the keys back and hands each nested object to the
 * matching type's deserialize. deserialize(String) only parses text and passes the result on.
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
public class Api_NodeSOCIALPOST_VideoInfo implements JsonSerializable{
    /**
     * 视频Id
     */
    public String videoId;
    /**
     * 源视频播放地址
     */
    public String originalUrl;
    /**
     * 视频时长
     */
    public int duration;
    /**
     * 视频宽
     */
    public int width;
    /**
     * 视频高
     */
    public int height;
    /**
     * 封面图信息
     */
    public Api_NodeSOCIALPOST_ImageInfo coverImageInfo;
    /**
     * 转换视频信息，可能为空
     */
    public List<Api_NodeSOCIALPOST_VideoData> videoDataList;
    /**
     * 标签信息
     */
    public List<Api_NodeSOCIALPOST_TagInfo> tagInfoList;

    public static Api_NodeSOCIALPOST_VideoInfo deserialize(String p) {
        if (p == null || p.length() == 0) return null;
        else return deserialize(new JsonParser().parse(p).getAsJsonObject());
    }
    @Override
    public JsonObject serialize(){
        JsonObject p = new JsonObject();
        if (videoId != null)  p.addProperty("videoId", videoId);
        if (originalUrl != null)  p.addProperty("originalUrl", originalUrl);
        p.addProperty("duration", duration);
        p.addProperty("width", width);
        p.addProperty("height", height);
        // The cover is nested as its own JSON object under coverImageInfo rather than merged into
        // this object's keys.
        if (coverImageInfo != null)  p.add("coverImageInfo", coverImageInfo.serialize());
        // Null entries are dropped and a null list is omitted, while an empty list is written as
        // []. A list of [rendition, null] therefore serializes as a one-element array.
        if (videoDataList != null)  {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIALPOST_VideoData t : videoDataList)
                if (t != null) arr.add(t.serialize());
            p.add("videoDataList", arr);
        }
        if (tagInfoList != null)  {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIALPOST_TagInfo t : tagInfoList)
                if (t != null) arr.add(t.serialize());
            p.add("tagInfoList", arr);
        }
        return p;
    }

    public static Api_NodeSOCIALPOST_VideoInfo deserialize(JsonObject p) {
        // Returns null for {}. Otherwise a missing or JSON-null key leaves its field at the
        // default.
        if (p == null || p.isJsonNull() || p.size() == 0) return null;
        Api_NodeSOCIALPOST_VideoInfo r = new Api_NodeSOCIALPOST_VideoInfo();
        JsonElement videoId = p.get("videoId");
        if (videoId != null && !videoId.isJsonNull())  r.videoId = videoId.getAsString();
        JsonElement originalUrl = p.get("originalUrl");
        if (originalUrl != null && !originalUrl.isJsonNull())  r.originalUrl = originalUrl.getAsString();
        JsonElement duration = p.get("duration");
        if (duration != null && !duration.isJsonNull())  r.duration = duration.getAsInt();
        JsonElement width = p.get("width");
        if (width != null && !width.isJsonNull())  r.width = width.getAsInt();
        JsonElement height = p.get("height");
        if (height != null && !height.isJsonNull())  r.height = height.getAsInt();
        JsonElement coverImageInfo = p.get("coverImageInfo");
        // A coverImageInfo that is present but not a JSON object makes getAsJsonObject throw
        // instead of being ignored.
        if (coverImageInfo != null && !coverImageInfo.isJsonNull())  r.coverImageInfo = Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImageInfo.getAsJsonObject());
        JsonElement videoDataList = p.get("videoDataList");
        // JSON null elements are skipped, but an element {} is passed on, and
        // VideoData.deserialize returns null for it, so that null is added. For example, [{},
        // {"width":640}] becomes [null, rendition], and serializing that again drops the null.
        if (videoDataList != null && !videoDataList.isJsonNull()) {
            JsonArray arr = videoDataList.getAsJsonArray();
            int c = arr.size();
            r.videoDataList = new ArrayList<Api_NodeSOCIALPOST_VideoData>(c);
            for(int i = 0; i< c; i++) {
                JsonObject o = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull()) {
                    r.videoDataList.add(Api_NodeSOCIALPOST_VideoData.deserialize(o));
                }
            }
        }
        JsonElement tagInfoList = p.get("tagInfoList");
        // Same handling as videoDataList: the list is presized to the array length, null elements
        // are skipped, and a non-object element makes getAsJsonObject throw.
        if (tagInfoList != null && !tagInfoList.isJsonNull()) {
            JsonArray arr = tagInfoList.getAsJsonArray();
            int c = arr.size();
            r.tagInfoList = new ArrayList<Api_NodeSOCIALPOST_TagInfo>(c);
            for(int i = 0; i< c; i++) {
                JsonObject o = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull()) {
                    r.tagInfoList.add(Api_NodeSOCIALPOST_TagInfo.deserialize(o));
                }
            }
        }
        return r;
    }
}
