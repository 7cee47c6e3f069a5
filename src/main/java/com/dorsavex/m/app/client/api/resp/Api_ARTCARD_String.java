/*
 * Has no fields. serialize always returns an empty object. deserialize returns a new instance for
 * any non-empty object and ignores its keys, but returns null for an empty one, so its own
 * serialized form reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ARTCARD_String implements JsonSerializable {
    public static Api_ARTCARD_String deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        return _json;
    }

    public static Api_ARTCARD_String deserialize(JsonObject __json) {
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_ARTCARD_String _inst = new Api_ARTCARD_String();
        return _inst;
    }
}
