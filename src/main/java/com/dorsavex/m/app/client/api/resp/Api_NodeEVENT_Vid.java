/*
 * Pairs an event id with a vid as two optional strings and converts them to and from a Gson
 * JsonObject. Each key is written only when its field is non-null, and read only when it is
 * present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeEVENT_Vid implements JsonSerializable {

    /** 事件id
     *  */
    public String eventId;

    /** vid
     *  */
    public String vId;

    public Api_NodeEVENT_Vid() {
    }

    public static Api_NodeEVENT_Vid deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // When both fields are null the result is {}, which deserialize(JsonObject) maps back to
        // null rather than to an empty instance.
        if (eventId != null) {
            jsonObject.addProperty("eventId", eventId);
        }
        if (vId != null) {
            jsonObject.addProperty("vId", vId);
        }
        return jsonObject;
    }

    public static Api_NodeEVENT_Vid deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeEVENT_Vid retObj = new Api_NodeEVENT_Vid();
        {
            JsonElement jsonElement = jsonObject.get("eventId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // getAsString also accepts JSON numbers and booleans, so "eventId": 42 is read as
                // the string "42".
                retObj.eventId = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("vId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                retObj.vId = jsonElement.getAsString();
            }
        }
        return retObj;
    }
}
