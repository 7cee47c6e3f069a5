/*
 * Maps an object with no fields to and from JSON: serialize always returns a new empty object, and
 * the tree deserialize ignores every member, returning a fresh instance for any non-empty object
 * and null for a null or empty one, including serialize's own output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALCOMMENT_String implements JsonSerializable {
    /**
     * Null or empty text returns null; other text must parse to a JSON object or Gson throws.
     */
    public static Api_SOCIALCOMMENT_String deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        return json;
    }

    public static Api_SOCIALCOMMENT_String deserialize(JsonObject json) {
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            Api_SOCIALCOMMENT_String dst = new Api_SOCIALCOMMENT_String();

            return dst;
        }
        return null;
    }
}
