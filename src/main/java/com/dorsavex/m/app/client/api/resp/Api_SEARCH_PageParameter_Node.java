/*
 * Carries an offset and limit pair and converts it to and from a JsonObject under "offset" and
 * "limit". The JSON shape matches Api_SEARCH_PageParameter key for key, so the output of either
 * class parses with the other's deserialize. Both ints are always written, and missing keys read
 * back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_PageParameter_Node implements JsonSerializable {

    public int offset;

    public int limit;

    public static Api_SEARCH_PageParameter_Node deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        value.addProperty("offset", offset);
        value.addProperty("limit", limit);
        return value;
    }

    public static Api_SEARCH_PageParameter_Node deserialize(JsonObject value) {
        // Returns null for {}, but a non-empty object with neither key yields an instance with
        // offset and limit both 0.
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_PageParameter_Node model = new Api_SEARCH_PageParameter_Node();
        JsonElement jsonElement = null;
        jsonElement = value.get("offset");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.offset = jsonElement.getAsInt();
        jsonElement = value.get("limit");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.limit = jsonElement.getAsInt();
        return model;
    }
}
