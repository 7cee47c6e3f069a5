/*
 * Holds no fields: serialize always returns an empty JSON object, and deserialize returns a new
 * empty instance for any non-null object, ignoring its keys. The string overload still parses its
 * text, so malformed or non-object input throws, while null or empty input yields null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_Integer implements JsonSerializable {

    public static Api_LIFEPOST_Integer deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        return jo;
    }

    public static Api_LIFEPOST_Integer deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_Integer data = new Api_LIFEPOST_Integer();
        return data;
    }
}
