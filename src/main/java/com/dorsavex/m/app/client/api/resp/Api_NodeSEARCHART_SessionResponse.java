/*
 * Converts a session id and a hasMore flag between a Gson JsonObject and two public fields. The
 * String deserialize parses the text and delegates to the JsonObject one, and serialize writes
 * both fields back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCHART_SessionResponse implements JsonSerializable {

    public String sessionId;

    public boolean hasMore;

    public static Api_NodeSEARCHART_SessionResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonV = new JsonObject();

        if (sessionId != null) {
            jsonV.addProperty("sessionId", sessionId);
        }
        // hasMore is always written, so an unset value appears in the JSON as false.
        jsonV.addProperty("hasMore", hasMore);
        return jsonV;
    }

    /**
     * Returns null for a null or empty object. A missing or null hasMore stays false, and a string
     * value goes through Boolean.parseBoolean, so only text equal to "true", ignoring case, gives
     * true.
     */
    public static Api_NodeSEARCHART_SessionResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSEARCHART_SessionResponse _ret = new Api_NodeSEARCHART_SessionResponse();

        JsonElement wv_sessionId = jsonObject.get("sessionId");
        if (wv_sessionId != null && !wv_sessionId.isJsonNull()) {
            _ret.sessionId = wv_sessionId.getAsString();
        }

        JsonElement wv_hasMore = jsonObject.get("hasMore");
        if (wv_hasMore != null && !wv_hasMore.isJsonNull()) {
            _ret.hasMore = wv_hasMore.getAsBoolean();
        }

        return _ret;
    }

}
