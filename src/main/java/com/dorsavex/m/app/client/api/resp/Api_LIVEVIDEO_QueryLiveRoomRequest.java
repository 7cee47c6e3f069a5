/*
 * Carries five text filters for a live-room query and converts them to and from Gson JSON. The
 * string deserialize parses text and hands the resulting object to the JsonObject overload. That
 * overload copies each present, non-null property into a fresh instance, and serialize writes back
 * only the fields that are not null, under the same keys. Every field is a String, so an instance
 * with all fields null serializes to {}, and that {} deserializes back to null rather than to an
 * empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 查询直播间
 */
public class Api_LIVEVIDEO_QueryLiveRoomRequest implements JsonSerializable {
    /**
     * 直播间号码
     */
    public String roomNo;
    /**
     * 直播间名
     */
    public String roomName;
    /**
     * 直播间状态
     */
    public String status;
    /**
     * 观众状态
     */
    public String audiStatus;
    /**
     * 展示平台
     */
    public String platForm;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LIVEVIDEO_QueryLiveRoomRequest deserialize(String source) {
        // Null or zero-length text yields null without parsing; text that is valid JSON but not an
        // object makes getAsJsonObject throw.
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Null fields are left out rather than written as JSON null, so to deserialize a missing
        // key and a null field look the same.
        if (roomNo != null) { object.addProperty("roomNo", roomNo); }
        if (roomName != null) { object.addProperty("roomName", roomName); }
        if (status != null) { object.addProperty("status", status); }
        if (audiStatus != null) { object.addProperty("audiStatus", audiStatus); }
        if (platForm != null) { object.addProperty("platForm", platForm); }
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LIVEVIDEO_QueryLiveRoomRequest deserialize(JsonObject source) {
        // An object with no properties is treated like null, so {} gives null, while
        // {"roomNo":null} gives an instance with every field null.
        if (source == null || source.isJsonNull() || source.size() == 0) return null;
        Api_LIVEVIDEO_QueryLiveRoomRequest object = new Api_LIVEVIDEO_QueryLiveRoomRequest();
        {
            JsonElement field = source.get("roomNo");
            if (field != null && !field.isJsonNull()) {
                // getAsString accepts any JSON primitive, so a number 42 becomes the string "42";
                // an object or array under this key throws.
                object.roomNo = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("roomName");
            if (field != null && !field.isJsonNull()) {
                object.roomName = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("status");
            if (field != null && !field.isJsonNull()) {
                object.status = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("audiStatus");
            if (field != null && !field.isJsonNull()) {
                object.audiStatus = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("platForm");
            if (field != null && !field.isJsonNull()) {
                object.platForm = field.getAsString();
            }
        }
        return object;
    }
}
