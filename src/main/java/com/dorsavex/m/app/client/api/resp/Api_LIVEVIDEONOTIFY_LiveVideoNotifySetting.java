/*
 * Carries one user's subscription flag for a live room: user id, room number and a subscribed
 * boolean. It converts these to and from Gson JSON. userId and subscribed are primitives and are
 * always written, while roomNo is omitted when null. Reading copies only keys that are present and
 * not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting implements JsonSerializable
{

    /**
     * 用户id
     */
    public long userId;

    /**
     * 直播间号
     */
    public String roomNo;

    /**
     * 是否订阅
     */
    public boolean subscribed;

    public static Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting deserialize(String json)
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
        json.addProperty("userId", userId);
        if (roomNo != null)
        {
            json.addProperty("roomNo", roomNo);
        }
        // subscribed defaults to false, so a flag that was never set is written as false.
        json.addProperty("subscribed", subscribed);
        return json;
    }

    public static Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting deserialize(JsonObject json)
    {
        // {} yields null. Output from serialize always has the userId and subscribed keys, so it
        // never lands in this branch.
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting result = new Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting();
        JsonElement element;
        element = json.get("userId");
        if (element != null && !element.isJsonNull())
        {
            result.userId = element.getAsLong();
        }
        element = json.get("roomNo");
        if (element != null && !element.isJsonNull())
        {
            result.roomNo = element.getAsString();
        }
        element = json.get("subscribed");
        if (element != null && !element.isJsonNull())
        {
            // When the value is a JSON string, Gson's getAsBoolean reads only "true" (any case) as
            // true. For example "yes" or "1" becomes false.
            result.subscribed = element.getAsBoolean();
        }
        return result;
    }

}
