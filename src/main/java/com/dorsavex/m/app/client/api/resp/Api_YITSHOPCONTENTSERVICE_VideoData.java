/*
 * Holds one video's data: a transcode mode, a URL, a long size and three int values. It converts
 * that data to and from a Gson JsonObject, using the field names as keys. The two strings are
 * written only when non-null, while the numeric fields are always written, defaulting to 0 when
 * their keys were missing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 视频数据
*/
public class Api_YITSHOPCONTENTSERVICE_VideoData implements JsonSerializable {

    // 转码模式
    public String transcodeMode;

    // 视频地址
    public String videoUrl;

    // 视频大小
    public long videoSize;

    // 视频时长
    public int duration;

    /**
    * 视频高度
    */
    public int height;

    // 视频宽度
    public int width;

    // 反序列化方法
    public static Api_YITSHOPCONTENTSERVICE_VideoData deserialize(String str)
    {
        // Null or empty text gives null; any other text must parse to a JSON object, or
        // getAsJsonObject throws.
        if(str == null || str.length() == 0) return null;
        JsonElement el = new JsonParser().parse(str);
        return deserialize(el.getAsJsonObject());
    }

    public static Api_YITSHOPCONTENTSERVICE_VideoData deserialize(JsonObject jsonObject)
    {
        // A null argument returns null rather than an empty instance.
        if(jsonObject == null) return null;
        else if(jsonObject.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_VideoData instance = new Api_YITSHOPCONTENTSERVICE_VideoData();
        JsonElement el;
        if( (el = jsonObject.get( "transcodeMode" )) != null && !el.isJsonNull()) {
            instance.transcodeMode = el.getAsString();
        }
        if( (el = jsonObject.get( "videoUrl" )) != null && !el.isJsonNull()) {
            instance.videoUrl = el.getAsString();
        }
        // videoSize is read as long and the other numbers as int; a missing or JSON-null key
        // leaves 0.
        if( (el = jsonObject.get( "videoSize" )) != null && !el.isJsonNull()) {
            instance.videoSize = el.getAsLong();
        }
        if( (el = jsonObject.get( "duration" )) != null && !el.isJsonNull()) {
            instance.duration = el.getAsInt();
        }
        if( (el = jsonObject.get( "height" )) != null && !el.isJsonNull()) {
            instance.height = el.getAsInt();
        }
        if( (el = jsonObject.get( "width" )) != null && !el.isJsonNull()) {
            instance.width = el.getAsInt();
        }

        return instance;
    }

    // 序列化成JsonObject 方法
    @Override
    public JsonObject serialize()
    {
        Api_YITSHOPCONTENTSERVICE_VideoData instance = this;
        JsonObject jsonObject = new JsonObject();
        if( instance.transcodeMode != null )
        jsonObject.addProperty("transcodeMode" , instance.transcodeMode);
        if( instance.videoUrl != null )
        jsonObject.addProperty("videoUrl" , instance.videoUrl);
        // The four numbers are written on every call, so an input that lacked, say, width comes
        // back out with width 0.
        jsonObject.addProperty("videoSize" , instance.videoSize);
        jsonObject.addProperty("duration" , instance.duration);
        jsonObject.addProperty("height" , instance.height);
        jsonObject.addProperty("width" , instance.width);

        return jsonObject;
    }
}
