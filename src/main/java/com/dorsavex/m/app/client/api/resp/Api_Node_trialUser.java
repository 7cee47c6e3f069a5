/*
 * Holds a trial user's name, avatar, id and VIP level, all as strings, and converts it to and from
 * a Gson JsonObject, writing each key only when its field is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_trialUser implements JsonSerializable {

    /**
     * 用户名称
     */
    public String name;
    /**
     * 用户头像
     */
    public String avatar;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户VIP级别
     */
    public String vipLevel;

    /**
     * null or "" returns null; the root must be a JSON object.
     */
    public static Api_Node_trialUser deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With every field null the result is {}, which deserialize turns back into null rather
        // than an empty user. A round trip of a blank instance therefore yields no object.
        JsonObject jsonObject = new JsonObject();
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        if (avatar != null) {
            jsonObject.addProperty("avatar", avatar);
        }
        if (userId != null) {
            jsonObject.addProperty("userId", userId);
        }
        if (vipLevel != null) {
            jsonObject.addProperty("vipLevel", vipLevel);
        }
        return jsonObject;
    }

    public static Api_Node_trialUser deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_trialUser obj = new Api_Node_trialUser();
        {
            JsonElement ele = jsonObject.get("name");
            if (ele != null && !ele.isJsonNull()) {
                obj.name = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("avatar");
            if (ele != null && !ele.isJsonNull()) {
                obj.avatar = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("userId");
            if (ele != null && !ele.isJsonNull()) {
                // Values are read with getAsString, so a numeric JSON value such as 42 arrives as
                // the string "42".
                obj.userId = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("vipLevel");
            if (ele != null && !ele.isJsonNull()) {
                obj.vipLevel = ele.getAsString();
            }
        }
        return obj;
    }
}
