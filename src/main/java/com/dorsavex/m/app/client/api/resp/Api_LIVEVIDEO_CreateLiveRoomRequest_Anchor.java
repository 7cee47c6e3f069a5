/*
 * Carries the anchor details for a live room creation request: user id, logo, name and note,
 * converted to and from Gson JSON. It uses the same keys and value types as Api_LIVEVIDEO_Anchor,
 * so JSON written by either class reads back through the other's deserialize. The String overload
 * parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 主播信息
 */
public class Api_LIVEVIDEO_CreateLiveRoomRequest_Anchor implements JsonSerializable
{

    /**
     * 用户ID
     */
    public long userId;

    /**
     * 主播头像
     */
    public String logo;

    /**
     * 姓名
     */
    public String name;

    /**
     * 主播说明
     */
    public String note;

    /**
     * Null or empty text returns null before parsing. Other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_LIVEVIDEO_CreateLiveRoomRequest_Anchor deserialize(String json)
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
        // userId is always written, so an unset id goes out as 0. The three strings are skipped
        // when null.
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

    public static Api_LIVEVIDEO_CreateLiveRoomRequest_Anchor deserialize(JsonObject json)
    {
        // {} returns null. Output from serialize always has userId, so it never lands here.
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_LIVEVIDEO_CreateLiveRoomRequest_Anchor result = new Api_LIVEVIDEO_CreateLiveRoomRequest_Anchor();
        JsonElement element;
        element = json.get("userId");
        if (element != null && !element.isJsonNull())
        {
            // A missing or JSON-null userId leaves 0, the same as an explicit 0.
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
