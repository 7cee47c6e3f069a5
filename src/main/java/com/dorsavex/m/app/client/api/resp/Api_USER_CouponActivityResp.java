/*
 * Maps a message string and a new-user flag to and from a JSON object: msg is written only when
 * non-null, and isNewUser is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_CouponActivityResp implements JsonSerializable {
    public String msg;
    public boolean isNewUser;

    public static Api_USER_CouponActivityResp deserialize(String jsonString) {
        // Null or empty text returns null. Anything else must parse as a JSON object.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (msg != null) json.addProperty("msg", msg);

        // A missing key on input and an explicit false both read back as false, so the two cannot
        // be told apart after parsing.
        json.addProperty("isNewUser", isNewUser);

        return json;
    }

    public static Api_USER_CouponActivityResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_CouponActivityResp instance = new Api_USER_CouponActivityResp();
        JsonElement entry;

        entry = json.get("msg");
        if (entry != null && !entry.isJsonNull()) {
            instance.msg = entry.getAsString();
        }
        entry = json.get("isNewUser");
        if (entry != null && !entry.isJsonNull()) {
            instance.isNewUser = entry.getAsBoolean();
        }

        return instance;
    }
}
