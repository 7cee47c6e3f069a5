/*
 * A placeholder with no fields: serialize always returns an empty JSON object, and deserialize
 * only checks whether its input is present and non-empty.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_String implements JsonSerializable {
    public Api_CART_String() {
    }

    public static Api_CART_String deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        return o;
    }

    public static Api_CART_String deserialize(JsonObject o) {
        // Any non-empty object yields a fresh instance, and its keys are ignored. An empty object,
        // including the output of serialize, yields null.
        if (o == null || o.isJsonNull() || o.size() == 0) return null;
        Api_CART_String r = new Api_CART_String();
        return r;
    }

}
