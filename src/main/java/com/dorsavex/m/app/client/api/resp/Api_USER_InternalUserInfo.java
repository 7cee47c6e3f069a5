/*
 * Carries a user's long id, nick and type text to and from a Gson JsonObject; id is always
 * written, and the two strings are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_InternalUserInfo implements JsonSerializable {
    public long id;
    public String nick;
    public String type;

    public static Api_USER_InternalUserInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", this.id);
        if (this.nick != null) {
            obj.addProperty("nick", this.nick);
        }
        if (this.type != null) {
            obj.addProperty("type", this.type);
        }
        return obj;
    }

    public static Api_USER_InternalUserInfo deserialize(JsonObject obj) {
        // {} yields an instance with id 0 and null strings, never null, and the array wrapper adds
        // that instance as a list item.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_InternalUserInfo result = new Api_USER_InternalUserInfo();
        JsonElement idElement = obj.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            // A missing or null id stays 0, which serialize writes back as "id":0, so absence and
            // zero cannot be told apart after a round trip.
            result.id = idElement.getAsLong();
        }
        JsonElement nickElement = obj.get("nick");
        if (nickElement != null && !nickElement.isJsonNull()) {
            result.nick = nickElement.getAsString();
        }
        JsonElement typeElement = obj.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            result.type = typeElement.getAsString();
        }
        return result;
    }
}
