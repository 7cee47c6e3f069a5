/*
 * This type has no fields, so serialize always returns {}. deserialize returns null for null,
 * empty text or {}, and a blank instance for any other object, ignoring every key. Serializing and
 * then deserializing therefore yields null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Integer implements JsonSerializable {
    public static Api_NodeCMS_Integer deserialize(String json){
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        return obj;
    }

    public static Api_NodeCMS_Integer deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_NodeCMS_Integer bean = new Api_NodeCMS_Integer();

        return bean;
    }
}
