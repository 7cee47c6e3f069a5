/*
 * Converts a city entry holding an id and a name between JSON and this object with Gson. The
 * string overload parses the text and delegates to the JsonObject overload, and serialize writes
 * back only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RESTRICTIONS_CityInfo implements JsonSerializable {
    public String id;
    public String name;

    /**
     * Null or empty text yields null; malformed text or a non-object top level makes Gson throw.
     */
    public static Api_RESTRICTIONS_CityInfo deserialize(String camelPayload) {
        if (camelPayload == null || camelPayload.length() == 0) {
            return null;
        }
        JsonObject jo = new JsonParser().parse(camelPayload).getAsJsonObject();
        return deserialize(jo);
    }

    @Override public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if (id != null) {
            jo.addProperty("id", id);
        }

        if (name != null) {
            jo.addProperty("name", name);
        }

        return jo;
    }

    /**
     * Any non-null input yields an instance, so {} gives a city with both fields null; numeric ids
     * are read through getAsString, so 42 becomes "42".
     */
    public static Api_RESTRICTIONS_CityInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_RESTRICTIONS_CityInfo dst = new Api_RESTRICTIONS_CityInfo();
        JsonElement je_id = json.get("id");
        if (je_id != null && !je_id.isJsonNull()) {
            dst.id = je_id.getAsString();
        }

        JsonElement je_name = json.get("name");
        if (je_name != null && !je_name.isJsonNull()) {
            dst.name = je_name.getAsString();
        }

        return dst;
    }
}
