/*
 * Carries no fields: serialize always yields an empty object, and deserialize ignores whatever
 * keys it is given.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_String implements JsonSerializable{

    public static Api_SHARE_String deserialize(String jsonStr){
    if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        return result;
    }

    public static Api_SHARE_String deserialize(JsonObject json){
        // Because {} gives null, deserializing this class's own serialize output returns null,
        // while any non-empty object gives a new empty instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SHARE_String result = new Api_SHARE_String();
        return result;
    }
}
