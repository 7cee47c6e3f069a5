/*
 * Wraps a single live room number for a notification request and maps it to and from Gson JSON.
 * The String deserialize parses the text and delegates to the JsonObject overload, and serialize
 * omits roomNo when it is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest implements JsonSerializable
{

    /**
     * 直播间号
     */
    public String roomNo;

    /**
     * Null or empty text returns null without parsing.
     */
    public static Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest deserialize(String json)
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
        return json;
    }

    public static Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest deserialize(JsonObject json)
    {
        // The size check makes {} return null rather than an empty instance. Serializing an
        // instance whose roomNo is null gives {}, which this method turns back into null, not an
        // instance.
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest result = new Api_LIVEVIDEONOTIFY_LiveVideoNotifyRequest();
        JsonElement element;
        element = json.get("roomNo");
        if (element != null && !element.isJsonNull())
        {
            result.roomNo = element.getAsString();
        }
        return result;
    }

}
