/*
 * Holds a like request for a live room, made up of a room number and a like count, and converts it
 * to and from Gson JSON. The String deserialize parses and delegates to the JsonObject overload.
 * serialize always writes count and writes roomNo only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_LikeLiveRoomRequest implements JsonSerializable
{

    /**
     * 直播间号
     */
    public String roomNo;

    /**
     * 付赞数量
     */
    public int count;

    /**
     * Null or empty text returns null, and any other text must parse to a JSON object.
     */
    public static Api_LIVEVIDEO_LikeLiveRoomRequest deserialize(String json)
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
        if (roomNo != null)
        {
            json.addProperty("roomNo", roomNo);
        }
        // count is a primitive int, so it is always written and an unset count goes out as 0.
        json.addProperty("count", count);
        return json;
    }

    public static Api_LIVEVIDEO_LikeLiveRoomRequest deserialize(JsonObject json)
    {
        // {} yields null. An instance with a null roomNo still serializes with the count key, so
        // it reads back as an instance.
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_LIVEVIDEO_LikeLiveRoomRequest result = new Api_LIVEVIDEO_LikeLiveRoomRequest();
        JsonElement element;
        element = json.get("roomNo");
        if (element != null && !element.isJsonNull())
        {
            result.roomNo = element.getAsString();
        }
        element = json.get("count");
        if (element != null && !element.isJsonNull())
        {
            // A missing or JSON-null count stays 0, which cannot be told apart from an explicit 0.
            result.count = element.getAsInt();
        }
        return result;
    }

}
