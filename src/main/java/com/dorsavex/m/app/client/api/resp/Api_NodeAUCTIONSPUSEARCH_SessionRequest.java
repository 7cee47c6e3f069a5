/*
 * Holds a session id and a pull count and converts them to and from a Gson JsonObject; the history
 * query parameters nest it under sessionRequest.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * session会话参数
 */
public class Api_NodeAUCTIONSPUSEARCH_SessionRequest implements JsonSerializable {

    public String sessionId;

    /**
     * Always written, so an unset count goes out as 0.
     */
    public int pullNum;

    public static Api_NodeAUCTIONSPUSEARCH_SessionRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        if (sessionId != null) {
            obj.addProperty("sessionId", sessionId);
        }

        obj.addProperty("pullNum", pullNum);

        return obj;
    }

    /**
     * Null or {} gives null. A sessionId on its own is enough for an instance, with pullNum left 0
     * when absent, and a numeric sessionId such as 42 is read as "42".
     */
    public static Api_NodeAUCTIONSPUSEARCH_SessionRequest deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_SessionRequest instance = new Api_NodeAUCTIONSPUSEARCH_SessionRequest();

        com.google.gson.JsonElement sessionId_ele = obj.get("sessionId");
        if (sessionId_ele != null && !sessionId_ele.isJsonNull()) {
            instance.sessionId = sessionId_ele.getAsString();
        }

        com.google.gson.JsonElement pullNum_ele = obj.get("pullNum");
        if (pullNum_ele != null && !pullNum_ele.isJsonNull()) {
            instance.pullNum = pullNum_ele.getAsInt();
        }

        return instance;
    }
}
