/*
 * Carries a user's id with two point counts and converts them to and from Gson JSON; the string
 * overload parses text and hands the object to the object overload, and serialize writes the same
 * three keys that the object overload reads back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UserPointInfo implements JsonSerializable {
    /**
     * 用户号
     */
    public long userId;
    /**
     * 可用积分
     */
    public int availablePoints;
    /**
     * 冻结积分
     */
    public int frozenPoints;


    /**
     * Returns null for null or empty text; any other input must parse to a JSON object, since
     * getAsJsonObject throws for arrays or primitives.
     */
    public static Api_USER_UserPointInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    /**
     * All three keys are written every time, zeros included, because primitive fields cannot be
     * absent.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        jo.addProperty("userId", userId);
        jo.addProperty("availablePoints", availablePoints);
        jo.addProperty("frozenPoints", frozenPoints);
        return jo;
    }

    /**
     * Absent or JSON-null keys keep the default 0, so {"userId":7} yields userId 7 with both point
     * counts 0.
     */
    public static Api_USER_UserPointInfo deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_USER_UserPointInfo instance = new Api_USER_UserPointInfo();

        JsonElement userId_el = jo.get("userId");
        if(userId_el != null && !userId_el.isJsonNull()) {
            instance.userId = userId_el.getAsLong();
        }
        JsonElement availablePoints_el = jo.get("availablePoints");
        if(availablePoints_el != null && !availablePoints_el.isJsonNull()) {
            instance.availablePoints = availablePoints_el.getAsInt();
        }
        JsonElement frozenPoints_el = jo.get("frozenPoints");
        if(frozenPoints_el != null && !frozenPoints_el.isJsonNull()) {
            instance.frozenPoints = frozenPoints_el.getAsInt();
        }

        return instance;
    }
}
