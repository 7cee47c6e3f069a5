/*
 * Holds the same two keys as Api_LIFEPOST_PostLikeInfo but keeps userId as a string, and converts
 * both to and from Gson JSON. Both fields are references, so a missing or JSON null key leaves
 * null and serialize omits it; {} reads back and writes out as {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_PostLikeInfo_Node implements JsonSerializable {
    public String avatar;
    public String userId;

    public static Api_LIFEPOST_PostLikeInfo_Node deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if (avatar != null) {
            jo.addProperty("avatar", avatar);
        }
        if (userId != null) {
            jo.addProperty("userId", userId);
        }
        return jo;
    }

    public static Api_LIFEPOST_PostLikeInfo_Node deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_PostLikeInfo_Node data = new Api_LIFEPOST_PostLikeInfo_Node();
        JsonElement avatarElement = jsonObject.get("avatar");
        if (avatarElement != null && !avatarElement.isJsonNull()) {
            data.avatar = avatarElement.getAsString();
        }
        JsonElement userIdElement = jsonObject.get("userId");
        if (userIdElement != null && !userIdElement.isJsonNull()) {
            // getAsString also accepts a JSON number, so {"userId":42} reads as "42" and is
            // written back as the string "42", not as a number.
            data.userId = userIdElement.getAsString();
        }
        return data;
    }
}
