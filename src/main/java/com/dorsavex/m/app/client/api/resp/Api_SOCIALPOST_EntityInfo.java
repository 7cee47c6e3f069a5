/*
 * Converts an entity, a long id with an optional name, between a Java object and a Gson
 * JsonObject; the string overload parses and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALPOST_EntityInfo implements JsonSerializable {

    /**
     * ID
     */
    public long id;

    /**
     * 名称
     */
    public String name;


    public static Api_SOCIALPOST_EntityInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // id is always written, so a fresh instance serializes to {"id":0} rather than {}.
        data.addProperty("id", id);
        if (name != null) {
            data.addProperty("name", name);
        }
        return data;
    }

    public static Api_SOCIALPOST_EntityInfo deserialize(JsonObject jsonObject) {
        // Null and {} give null; any key present gives an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALPOST_EntityInfo instance = new Api_SOCIALPOST_EntityInfo();

        JsonElement _id = jsonObject.get("id");
        if (_id != null && !_id.isJsonNull()) {
            // A missing id leaves 0; a non-numeric string throws.
            instance.id = _id.getAsLong();
        }

        JsonElement _name = jsonObject.get("name");
        if (_name != null && !_name.isJsonNull()) {
            instance.name = _name.getAsString();
        }

        return instance;
    }
}
