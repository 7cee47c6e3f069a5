/*
 * Converts an activity reminder record, made of two int fields and one string, to and from Gson
 * JSON. deserialize(String) parses text and hands the object to deserialize(JsonObject), and
 * serialize writes the same keys back, so a round trip keeps every value except that a null string
 * is left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 活动提醒结构体
 */
public class Api_NodePRODUCT_ActivityNotifySetting implements JsonSerializable { 
    /**
     * ID
     */
    public int spuId;

    /**
     * 活动ID
     */
    public int activityId;

    /**
     * 活动开始提醒方式
     */
    public String playMethodType;


    /**
     * Null or empty text returns null; any other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodePRODUCT_ActivityNotifySetting deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Ints have no null state, so an unset id is written as 0 rather than omitted.
        jsonObject.addProperty("spuId", spuId);

        jsonObject.addProperty("activityId", activityId);

        if (playMethodType != null) {
            jsonObject.addProperty("playMethodType", playMethodType);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNotifySetting deserialize(JsonObject jsonObject) {
        // An empty object such as {} also returns null, not an instance with default values.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_ActivityNotifySetting object = new Api_NodePRODUCT_ActivityNotifySetting();

        JsonElement _spuId = jsonObject.get("spuId");
        if (_spuId != null && !_spuId.isJsonNull()) object.spuId = _spuId.getAsInt();

        JsonElement _activityId = jsonObject.get("activityId");
        if (_activityId != null && !_activityId.isJsonNull()) object.activityId = _activityId.getAsInt();

        JsonElement _playMethodType = jsonObject.get("playMethodType");
        if (_playMethodType != null && !_playMethodType.isJsonNull()) object.playMethodType = _playMethodType.getAsString();

        return object;
    }

}
