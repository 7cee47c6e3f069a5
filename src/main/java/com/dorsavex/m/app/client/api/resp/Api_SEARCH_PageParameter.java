/*
 * Carries an offset and limit pair for paging and converts it to and from a JsonObject with the
 * keys "offset" and "limit". Both are ints, so serialize always writes them and a missing key
 * reads back as 0. The code itself imposes no range on either value and no ordering between them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_PageParameter implements JsonSerializable {

    public int offset;

    public int limit;

    public static Api_SEARCH_PageParameter deserialize(String json) {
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

    public static Api_SEARCH_PageParameter deserialize(JsonObject value) {
        // Because serialize always writes both keys, its own output is never empty and never makes
        // this return null.
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_PageParameter model = new Api_SEARCH_PageParameter();
        JsonElement jsonElement = null;
        jsonElement = value.get("offset");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.offset = jsonElement.getAsInt();
        jsonElement = value.get("limit");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.limit = jsonElement.getAsInt();
        return model;
    }
}
