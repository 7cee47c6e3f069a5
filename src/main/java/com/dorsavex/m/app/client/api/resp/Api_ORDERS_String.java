/*
 * A response type with no fields: serialize always emits {}, and deserialize keeps only the
 * presence test, ignoring every key in the input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_String implements JsonSerializable {
 
    public static Api_ORDERS_String deserialize(String json) {
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        return object;
    }

    public static Api_ORDERS_String deserialize(JsonObject object) {
        // An empty object, including the one serialize produces, comes back as null; any object
        // with at least one key gives a fresh instance.
        if (null == object || object.isJsonNull() || object.size() == 0) return null;

        Api_ORDERS_String obj = new Api_ORDERS_String();
        return obj;
    }

}
