/*
 * Converts a product video entry, made up of a thumbnail media object, an id and a url, to and
 * from Gson trees. Parsing a string goes through the JsonObject deserialize, which returns null
 * for a null or empty object. serialize writes back only the fields that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_VideoInfo implements JsonSerializable
{
    //商品视频缩略图
    public Api_NodePRODUCT_Media thumbnail;
    //视频id
    public String id;
    //视频地址
    public String url;

    public static Api_NodePRODUCT_VideoInfo deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }

        Api_NodePRODUCT_VideoInfo obj = new Api_NodePRODUCT_VideoInfo();

        // The thumbnail key must hold a JSON object, or getAsJsonObject throws. Parsing that
        // object is delegated to the media class.
        JsonElement jo_thumbnail = json.get("thumbnail");
        if (jo_thumbnail != null && !jo_thumbnail.isJsonNull())
        {
            obj.thumbnail = Api_NodePRODUCT_Media.deserialize(jo_thumbnail.getAsJsonObject());
        }

        JsonElement jo_id = json.get("id");
        if (jo_id != null && !jo_id.isJsonNull())
        {
            obj.id = jo_id.getAsString();
        }

        JsonElement jo_url = json.get("url");
        if (jo_url != null && !jo_url.isJsonNull())
        {
            obj.url = jo_url.getAsString();
        }

        return obj;
    }

    public static Api_NodePRODUCT_VideoInfo deserialize(String json)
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

        // Every field here is a reference type, so an instance with all fields null serializes to
        // an empty object. Deserializing that empty object again yields null.
        if (thumbnail != null)
        {
            json.add("thumbnail", thumbnail.serialize());
        }

        if (id != null)
        {
            json.addProperty("id", id);
        }

        if (url != null)
        {
            json.addProperty("url", url);
        }

        return json;
    }

}
