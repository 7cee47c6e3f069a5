/*
 * Holds a live anchor's user id, logo, name and note, and converts them to and from Gson JSON. The
 * String deserialize parses and delegates to the JsonObject overload. serialize always writes
 * userId and writes the strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 主播
 */
public class Api_LIVEVIDEO_Anchor implements JsonSerializable
{

    /**
     * 用户id
     */
    public long userId;

    /**
     * 主播头像
     */
    public String logo;

    /**
     * 主播姓名
     */
    public String name;

    /**
     * 主播说明
     */
    public String note;

    /**
     * Null or empty text returns null, and any other text must parse to a JSON object.
     */
    public static Api_LIVEVIDEO_Anchor deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        // userId is a primitive long, so it is always written and defaults to 0.
        json.addProperty("userId", userId);
        if (logo != null)
        {
            json.addProperty("logo", logo);
        }
        if (name != null)
        {
            json.addProperty("name", name);
        }
        if (note != null)
        {
            json.addProperty("note", note);
        }
        return json;
    }

    public static Api_LIVEVIDEO_Anchor deserialize(JsonObject json)
    {
        // {} yields null. A fresh instance serializes to {"userId":0}, which has size 1 and so
        // reads back as an instance rather than null.
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_LIVEVIDEO_Anchor result = new Api_LIVEVIDEO_Anchor();
        JsonElement element;
        element = json.get("userId");
        if (element != null && !element.isJsonNull())
        {
            // Gson's getAsLong also accepts a numeric string, so "7" is read as 7.
            result.userId = element.getAsLong();
        }
        element = json.get("logo");
        if (element != null && !element.isJsonNull())
        {
            result.logo = element.getAsString();
        }
        element = json.get("name");
        if (element != null && !element.isJsonNull())
        {
            result.name = element.getAsString();
        }
        element = json.get("note");
        if (element != null && !element.isJsonNull())
        {
            result.note = element.getAsString();
        }
        return result;
    }

}
