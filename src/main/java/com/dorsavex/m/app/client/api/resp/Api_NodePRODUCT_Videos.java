/*
 * Converts a product video record to and from Gson trees: a thumbnail of the images type, two
 * id/url string pairs, pixel dimensions, a byte-size-style long and a duration. Deserialization
 * reads each key only when it is present and non-null. serialize always emits the four numeric
 * fields but omits any null string or thumbnail.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Videos implements JsonSerializable
{
    //视频封面
    public Api_NodePRODUCT_Images thumbnail;
    //视频id
    public String videoId;
    //视频url
    public String videoUrl;
    public String url;
    //宽
    public int width;
    //高
    public int height;
    //大小
    public long size;
    //时长
    public int durationMills;

    /**
     * Returns null for a null or empty object. Absent numeric keys leave width, height, size and
     * durationMills at 0.
     */
    public static Api_NodePRODUCT_Videos deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }

        Api_NodePRODUCT_Videos obj = new Api_NodePRODUCT_Videos();

        JsonElement jo_thumbnail = json.get("thumbnail");
        if (jo_thumbnail != null && !jo_thumbnail.isJsonNull())
        {
            obj.thumbnail = Api_NodePRODUCT_Images.deserialize(jo_thumbnail.getAsJsonObject());
        }

        JsonElement jo_videoId = json.get("videoId");
        if (jo_videoId != null && !jo_videoId.isJsonNull())
        {
            obj.videoId = jo_videoId.getAsString();
        }

        JsonElement jo_videoUrl = json.get("videoUrl");
        if (jo_videoUrl != null && !jo_videoUrl.isJsonNull())
        {
            obj.videoUrl = jo_videoUrl.getAsString();
        }

        JsonElement jo_url = json.get("url");
        if (jo_url != null && !jo_url.isJsonNull())
        {
            obj.url = jo_url.getAsString();
        }

        JsonElement jo_width = json.get("width");
        if (jo_width != null && !jo_width.isJsonNull())
        {
            obj.width = jo_width.getAsInt();
        }

        JsonElement jo_height = json.get("height");
        if (jo_height != null && !jo_height.isJsonNull())
        {
            obj.height = jo_height.getAsInt();
        }

        // size is read with getAsLong, so values beyond the int range are kept. The other numbers
        // use getAsInt and throw or misread past that range.
        JsonElement jo_size = json.get("size");
        if (jo_size != null && !jo_size.isJsonNull())
        {
            obj.size = jo_size.getAsLong();
        }

        JsonElement jo_durationMills = json.get("durationMills");
        if (jo_durationMills != null && !jo_durationMills.isJsonNull())
        {
            obj.durationMills = jo_durationMills.getAsInt();
        }

        return obj;
    }

    /**
     * Only null and zero-length text short-circuit to null. Text whose top level is not a JSON
     * object throws.
     */
    public static Api_NodePRODUCT_Videos deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();

        if (thumbnail != null)
        {
            json.add("thumbnail", thumbnail.serialize());
        }

        if (videoId != null)
        {
            json.addProperty("videoId", videoId);
        }

        if (videoUrl != null)
        {
            json.addProperty("videoUrl", videoUrl);
        }

        if (url != null)
        {
            json.addProperty("url", url);
        }

        // The numbers are written even when they are 0, so a record that had no width comes back
        // with width 0 after a round trip.
        json.addProperty("width", width);

        json.addProperty("height", height);

        json.addProperty("size", size);

        json.addProperty("durationMills", durationMills);

        return json;
    }

}
