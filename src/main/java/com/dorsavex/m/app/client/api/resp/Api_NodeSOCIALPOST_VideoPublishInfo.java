/*
 * Carries a video id, address, width, height and cover image, and converts them to and from a Gson
 * JsonObject. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject). serialize() is its inverse and nests the cover through the cover's own
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 视频发布信息
 */
public class Api_NodeSOCIALPOST_VideoPublishInfo implements JsonSerializable{
    /**
     * 视频id
     */
    public String videoId;
    /**
     * 视频地址
     */
    public String videoUrl;
    /**
     * 宽
     */
    public int width;
    /**
     * 高
     */
    public int height;
    /**
     * 封面图
     */
    public Api_NodeSOCIALPOST_ImageInfo coverImage;

    /**
     * Null or empty text returns null. Text that is not a JSON object makes Gson throw.
     */
    public static Api_NodeSOCIALPOST_VideoPublishInfo deserialize(String p) {
        if (p == null || p.length() == 0) return null;
        else return deserialize(new JsonParser().parse(p).getAsJsonObject());
    }
    @Override
    public JsonObject serialize(){
        JsonObject p = new JsonObject();
        if (videoId != null)  p.addProperty("videoId", videoId);
        if (videoUrl != null)  p.addProperty("videoUrl", videoUrl);
        // width and height are always written, even as 0, so the output is never an empty object
        // and always reads back as an instance.
        p.addProperty("width", width);
        p.addProperty("height", height);
        if (coverImage != null)  p.add("coverImage", coverImage.serialize());
        return p;
    }

    public static Api_NodeSOCIALPOST_VideoPublishInfo deserialize(JsonObject p) {
        // Returns null for {}. Missing keys leave width and height at 0 and the two strings and
        // the cover at null.
        if (p == null || p.isJsonNull() || p.size() == 0) return null;
        Api_NodeSOCIALPOST_VideoPublishInfo r = new Api_NodeSOCIALPOST_VideoPublishInfo();
        JsonElement videoId = p.get("videoId");
        if (videoId != null && !videoId.isJsonNull())  r.videoId = videoId.getAsString();
        JsonElement videoUrl = p.get("videoUrl");
        if (videoUrl != null && !videoUrl.isJsonNull())  r.videoUrl = videoUrl.getAsString();
        JsonElement width = p.get("width");
        if (width != null && !width.isJsonNull())  r.width = width.getAsInt();
        JsonElement height = p.get("height");
        if (height != null && !height.isJsonNull())  r.height = height.getAsInt();
        JsonElement coverImage = p.get("coverImage");
        // A coverImage that is present but not a JSON object makes getAsJsonObject throw.
        if (coverImage != null && !coverImage.isJsonNull())  r.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImage.getAsJsonObject());
        return r;
    }
}
