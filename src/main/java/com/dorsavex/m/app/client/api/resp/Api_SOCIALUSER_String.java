/*
 * Has no fields. serialize always returns an empty object, and deserialize only checks that its
 * input is a non-empty JSON object before returning a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALUSER_String implements JsonSerializable {
    public static Api_SOCIALUSER_String deserialize(String json) {
        if (json ==null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        return json;
    }

    public static Api_SOCIALUSER_String deserialize(JsonObject json) {
        // Because serialize produces {}, feeding its output back through here returns null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SOCIALUSER_String instance=new Api_SOCIALUSER_String();
        return instance;
    }

}
