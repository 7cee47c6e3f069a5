/*
 * Converts a liker's numeric user id and avatar string to and from Gson JSON. The string overload
 * parses text into a JsonObject, and reading copies only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_PostLikeInfo implements JsonSerializable {
    public long userId;
    public String avatar;

    public static Api_LIFEPOST_PostLikeInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // userId is a primitive long, so it is always written, with 0 when it was never set or was
        // absent from the JSON that was read.
        jo.addProperty("userId", userId);
        if (avatar != null) {
            jo.addProperty("avatar", avatar);
        }
        return jo;
    }

    public static Api_LIFEPOST_PostLikeInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_PostLikeInfo data = new Api_LIFEPOST_PostLikeInfo();
        JsonElement userIdElement = jsonObject.get("userId");
        if (userIdElement != null && !userIdElement.isJsonNull()) {
            // Read as a long, so ids beyond int range keep their value; a non-numeric value makes
            // Gson throw.
            data.userId = userIdElement.getAsLong();
        }
        JsonElement avatarElement = jsonObject.get("avatar");
        if (avatarElement != null && !avatarElement.isJsonNull()) {
            data.avatar = avatarElement.getAsString();
        }
        return data;
    }
}
