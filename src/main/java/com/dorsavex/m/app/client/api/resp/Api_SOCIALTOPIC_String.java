/*
 * A type with no fields: serialize always returns an empty JsonObject, and deserialize returns a
 * new instance for any non-empty object, ignoring its contents.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALTOPIC_String implements JsonSerializable {
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_String deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_String.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_String deserialize(JsonObject jsonObject) {
        // Because serialize yields {}, feeding its output back here returns null rather than an
        // instance.
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_String ret = new Api_SOCIALTOPIC_String();

        return ret;
    }
}
