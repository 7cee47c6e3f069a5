/*
 * Describes a video element as two files, a thumbnail and the video. Each file has format, UUID
 * and download-URL strings plus a numeric size; the thumbnail also has height and width, and the
 * video a duration. These map to and from a flat JSON object. The string overload parses and
 * passes the result to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * All five numeric fields, including sizes and dimensions, are doubles, so fractional input is
 * kept as sent. serialize always writes all five, using 0.0 for any that was never set.
 */
public class Api_NodeINSTANTMESSAGING_Message_TIMVideoFileElem
        implements JsonSerializable
{
    /**
     * 缩略图文件格式
     */
    public String thumbFormat;

    /**
     * 缩略图文件大小
     */
    public double thumbSize;

    /**
     * 缩略图 UUID
     */
    public String thumbUUID;

    /**
     * 缩略图高度
     */
    public double thumbHeight;

    /**
     * 缩略图宽度
     */
    public double thumbWidth;

    /**
     * 缩略图下载 URL
     */
    public String thumbUrl;

    /**
     * 视频文件格式
     */
    public String videoFormat;

    /**
     * 视频下载 URL
     */
    public String videoUrl;

    /**
     * 视频唯一 ID
     */
    public String videoUUID;

    /**
     * 视频时长
     */
    public double videoSecond;

    /**
     * 视频文件大小
     */
    public double videoSize;

    public static Api_NodeINSTANTMESSAGING_Message_TIMVideoFileElem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * The numbers are stored as Double, so a value received as 120 is written back as 120.0.
     * String fields that are null are left out.
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(this.thumbFormat != null) {
            obj.addProperty("thumbFormat", this.thumbFormat);
        }

        obj.addProperty("thumbSize", this.thumbSize);

        if(this.thumbUUID != null) {
            obj.addProperty("thumbUUID", this.thumbUUID);
        }

        obj.addProperty("thumbHeight", this.thumbHeight);
        obj.addProperty("thumbWidth", this.thumbWidth);

        if(this.thumbUrl != null) {
            obj.addProperty("thumbUrl", this.thumbUrl);
        }

        if(this.videoFormat != null) {
            obj.addProperty("videoFormat", this.videoFormat);
        }

        if(this.videoUrl != null) {
            obj.addProperty("videoUrl", this.videoUrl);
        }

        if(this.videoUUID != null) {
            obj.addProperty("videoUUID", this.videoUUID);
        }

        obj.addProperty("videoSecond", this.videoSecond);
        obj.addProperty("videoSize", this.videoSize);

        return obj;
    }

    /**
     * Null or {} input returns null before any field is read. getAsDouble accepts JSON numbers and
     * numeric strings, so 3.5 and "3.5" both give 3.5, and a non-numeric string throws
     * NumberFormatException.
     */
    public static Api_NodeINSTANTMESSAGING_Message_TIMVideoFileElem deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeINSTANTMESSAGING_Message_TIMVideoFileElem u = new Api_NodeINSTANTMESSAGING_Message_TIMVideoFileElem();

        JsonElement thumbFormat = obj.get("thumbFormat");
        if(thumbFormat != null && !thumbFormat.isJsonNull()){
            u.thumbFormat = thumbFormat.getAsString();
        }

        // The thumbnail keys are read first and the video keys after. Each key is looked up on its
        // own, so the order of keys in the input does not matter.
        JsonElement thumbSize = obj.get("thumbSize");
        if(thumbSize != null && !thumbSize.isJsonNull()){
            u.thumbSize = thumbSize.getAsDouble();
        }

        JsonElement thumbUUID = obj.get("thumbUUID");
        if(thumbUUID != null && !thumbUUID.isJsonNull()){
            u.thumbUUID = thumbUUID.getAsString();
        }

        JsonElement thumbHeight = obj.get("thumbHeight");
        if(thumbHeight != null && !thumbHeight.isJsonNull()){
            u.thumbHeight = thumbHeight.getAsDouble();
        }

        JsonElement thumbWidth = obj.get("thumbWidth");
        if(thumbWidth != null && !thumbWidth.isJsonNull()){
            u.thumbWidth = thumbWidth.getAsDouble();
        }

        JsonElement thumbUrl = obj.get("thumbUrl");
        if(thumbUrl != null && !thumbUrl.isJsonNull()){
            u.thumbUrl = thumbUrl.getAsString();
        }

        JsonElement videoFormat = obj.get("videoFormat");
        if(videoFormat != null && !videoFormat.isJsonNull()){
            u.videoFormat = videoFormat.getAsString();
        }

        JsonElement videoUrl = obj.get("videoUrl");
        if(videoUrl != null && !videoUrl.isJsonNull()){
            u.videoUrl = videoUrl.getAsString();
        }

        JsonElement videoUUID = obj.get("videoUUID");
        if(videoUUID != null && !videoUUID.isJsonNull()){
            u.videoUUID = videoUUID.getAsString();
        }

        JsonElement videoSecond = obj.get("videoSecond");
        if(videoSecond != null && !videoSecond.isJsonNull()){
            u.videoSecond = videoSecond.getAsDouble();
        }

        JsonElement videoSize = obj.get("videoSize");
        if(videoSize != null && !videoSize.isJsonNull()){
            u.videoSize = videoSize.getAsDouble();
        }

        return u;
    }
}
