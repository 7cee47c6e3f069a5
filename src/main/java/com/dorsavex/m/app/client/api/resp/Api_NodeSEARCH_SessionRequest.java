/*
 * Converts a session request, a session id string plus an int pull count, between its fields and a
 * Gson JsonObject. String input is parsed first and then passed to the JsonObject reader.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_SessionRequest implements JsonSerializable {

    public String sessionId;
    public int pullNum;


    public static Api_NodeSEARCH_SessionRequest deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (null != sessionId) {
            ret.addProperty("sessionId", sessionId);
        }
        // pullNum is an int and is always written, so an unset count goes out as 0 and a reader
        // cannot tell it from an explicit 0.
        ret.addProperty("pullNum", pullNum);
        return ret;
    }

    /**
     * Empty or JSON-null input gives null. Otherwise an absent or null key leaves the field at its
     * default: null for sessionId and 0 for pullNum.
     */
    public static Api_NodeSEARCH_SessionRequest deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_SessionRequest ret = new Api_NodeSEARCH_SessionRequest();
        JsonElement sessionId = json.get("sessionId");
        if (null != sessionId && !sessionId.isJsonNull()) {
            ret.sessionId = sessionId.getAsString();
        }
        JsonElement pullNum = json.get("pullNum");
        if (null != pullNum && !pullNum.isJsonNull()) {
            ret.pullNum = pullNum.getAsInt();
        }
        return ret;
    }

}
