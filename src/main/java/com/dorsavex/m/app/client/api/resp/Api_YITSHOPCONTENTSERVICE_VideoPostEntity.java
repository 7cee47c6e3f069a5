/*
 * Pairs a post's main body text with one video item and converts both to and from JSON. The video
 * is handled by the video item's own serialize and deserialize, so its object sits nested under
 * "videoItem". A missing or JSON null key leaves its field null, and serialize leaves out null
 * fields, so absent values stay absent across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 视频＋图文数据集合
 */
public class Api_YITSHOPCONTENTSERVICE_VideoPostEntity implements JsonSerializable {
    public String mainBody; // 文章主体内容
    public Api_YITSHOPCONTENTSERVICE_VideoItem videoItem; // 视频信息

    public static Api_YITSHOPCONTENTSERVICE_VideoPostEntity deserialize(String text) {
        if (text == null || text.length() == 0) { return null; }
        JsonObject v = new JsonParser().parse(text).getAsJsonObject();
        return deserialize(v);
    }

    @Override
    public JsonObject serialize() {
        JsonObject v = new JsonObject();
        if (this.mainBody != null) { v.addProperty("mainBody", this.mainBody); }
        if (this.videoItem != null) { v.add("videoItem", this.videoItem.serialize()); }
        return v;
    }

    public static Api_YITSHOPCONTENTSERVICE_VideoPostEntity deserialize(JsonObject v) {
        if (v == null || v.isJsonNull()) { return null; }
        Api_YITSHOPCONTENTSERVICE_VideoPostEntity ret = new Api_YITSHOPCONTENTSERVICE_VideoPostEntity();
        JsonElement o;
        o = v.get("mainBody");
        if (o != null && !o.isJsonNull()) { ret.mainBody = o.getAsString(); }

        o = v.get("videoItem");
        // getAsJsonObject throws if "videoItem" holds something other than an object, such as a
        // string.
        if (o != null && !o.isJsonNull()) { ret.videoItem = Api_YITSHOPCONTENTSERVICE_VideoItem.deserialize(o.getAsJsonObject()); }
        return ret;
    }
}
