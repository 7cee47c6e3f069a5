/*
 * Holds a string key and a string value under the JSON keys "k" and "v", and converts them to and
 * from a JsonObject. Both fields are omitted from the output when null, so a pair with both fields
 * null serializes to {}. deserialize then turns {} back into null rather than an empty pair.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_Pair implements JsonSerializable {

    public String k;

    public String v;

    public static Api_SEARCH_Pair deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        if (k != null) value.addProperty("k", k);
        if (v != null) value.addProperty("v", v);
        return value;
    }

    public static Api_SEARCH_Pair deserialize(JsonObject value) {
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_Pair model = new Api_SEARCH_Pair();
        JsonElement jsonElement = null;
        jsonElement = value.get("k");
        // getAsString also accepts a JSON number or boolean and returns its text form, so {"k": 5}
        // sets k to "5".
        if (jsonElement != null && !jsonElement.isJsonNull()) model.k = jsonElement.getAsString();
        jsonElement = value.get("v");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.v = jsonElement.getAsString();
        return model;
    }
}
