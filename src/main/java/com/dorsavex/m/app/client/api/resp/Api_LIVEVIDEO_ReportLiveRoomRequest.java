/*
 * Carries a report against a live room, made up of the room number and the report text, and
 * converts it to and from Gson JSON. Both fields are strings written only when not null, and the
 * JsonObject deserialize reads back each present, non-null key. An instance with both fields null
 * therefore serializes to {}, and that reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 举报直播间
 */
public class Api_LIVEVIDEO_ReportLiveRoomRequest implements JsonSerializable {
    /**
     * 房间号码
     */
    public String roomNo;
    /**
     * 举报内容
     */
    public String note;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LIVEVIDEO_ReportLiveRoomRequest deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (roomNo != null) { object.addProperty("roomNo", roomNo); }
        if (note != null) { object.addProperty("note", note); }
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LIVEVIDEO_ReportLiveRoomRequest deserialize(JsonObject source) {
        // An empty object returns null; in the text overload a non-object JSON value makes
        // getAsJsonObject throw before reaching here.
        if (source == null || source.isJsonNull() || source.size() == 0) return null;
        Api_LIVEVIDEO_ReportLiveRoomRequest object = new Api_LIVEVIDEO_ReportLiveRoomRequest();
        {
            JsonElement field = source.get("roomNo");
            if (field != null && !field.isJsonNull()) {
                object.roomNo = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("note");
            if (field != null && !field.isJsonNull()) {
                // A numeric note such as 5 is kept as the text "5".
                object.note = field.getAsString();
            }
        }
        return object;
    }
}
