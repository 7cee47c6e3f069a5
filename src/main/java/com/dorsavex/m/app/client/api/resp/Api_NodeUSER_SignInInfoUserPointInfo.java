/*
 * Maps a user's ID, available point count and reminder text between JSON and public fields, taking
 * the same path from text to JsonObject to fields as the other response classes here. serialize()
 * always writes the numeric fields and writes the reminder text only when it is non-null. On
 * reading, absent or JSON-null keys leave the Java defaults of 0 and null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 用户积分信息
 */
public class Api_NodeUSER_SignInInfoUserPointInfo implements JsonSerializable {
    /**
     * 用户ID
     */
    public long userId;
    /**
     * 可用积分点数
     */
    public int avlPoint;
    /**
     * 积分提醒文案
     */
    public String remindText;

    public static Api_NodeUSER_SignInInfoUserPointInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Because userId and avlPoint are always written, the output has at least two keys and so
        // never reads back as null.
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("avlPoint", avlPoint);
        if (remindText != null) {
            jsonObject.addProperty("remindText", remindText);
        }
        return jsonObject;
    }

    public static Api_NodeUSER_SignInInfoUserPointInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignInInfoUserPointInfo obj = new Api_NodeUSER_SignInInfoUserPointInfo();
        JsonElement jsonElement;
                
        jsonElement = jsonObject.get("userId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.userId = jsonElement.getAsLong();
        }
                
        jsonElement = jsonObject.get("avlPoint");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Gson's getAsInt truncates a decimal such as 12.9 to 12 and throws
            // NumberFormatException on a non-numeric string.
            obj.avlPoint = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("remindText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.remindText = jsonElement.getAsString();
        }
        return obj;
    }
}
