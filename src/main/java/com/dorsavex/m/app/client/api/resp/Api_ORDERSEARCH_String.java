/*
 * A class with no fields. Its serialize always returns an empty JsonObject, and its deserializers
 * return either null or a new empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_String implements JsonSerializable { 

    public static Api_ORDERSEARCH_String deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        return jsonObject;
    }

    public static Api_ORDERSEARCH_String deserialize(JsonObject jsonObject) {
        // Since serialize yields {}, feeding that output back in returns null here. Only a
        // non-empty object produces an instance, and its keys are ignored.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_String result = new Api_ORDERSEARCH_String();

        return result;
    }
}
