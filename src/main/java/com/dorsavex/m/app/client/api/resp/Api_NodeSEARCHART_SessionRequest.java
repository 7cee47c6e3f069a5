/*
 * Converts a session id and a pull count between a Gson JsonObject and two public fields. The
 * String deserialize parses the text and delegates to the JsonObject one, and serialize writes
 * both fields back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCHART_SessionRequest implements JsonSerializable {

    public String sessionId;

    public int pullNum;

    public static Api_NodeSEARCHART_SessionRequest deserialize(String json) {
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
        // pullNum is always written, so an unset value appears in the JSON as 0.
        jsonV.addProperty("pullNum", pullNum);
        return jsonV;
    }

    /**
     * Returns null for a null or empty object. A missing sessionId stays null and is later
     * omitted; a missing pullNum stays 0, which serialize writes out as 0.
     */
    public static Api_NodeSEARCHART_SessionRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSEARCHART_SessionRequest _ret = new Api_NodeSEARCHART_SessionRequest();

        JsonElement wv_sessionId = jsonObject.get("sessionId");
        if (wv_sessionId != null && !wv_sessionId.isJsonNull()) {
            _ret.sessionId = wv_sessionId.getAsString();
        }

        JsonElement wv_pullNum = jsonObject.get("pullNum");
        if (wv_pullNum != null && !wv_pullNum.isJsonNull()) {
            _ret.pullNum = wv_pullNum.getAsInt();
        }

        return _ret;
    }

}
