/*
 * Holds a string key k and a value v, and maps them to and from a JSON object with the same two
 * key names. Text goes through deserialize(String) to deserialize(JsonObject), and serialize
 * reverses the mapping.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALUSER_Pair implements JsonSerializable {
    /**
     * key
     */
    public String k;
    /**
     * value
     */
    public String v;

    public static Api_SOCIALUSER_Pair deserialize(String json) {
        if (json ==null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With both fields null the result is {}, which deserialize(JsonObject) turns back into
        // null rather than an empty pair.
        JsonObject json = new JsonObject();
        if (this.k != null) {
            json.addProperty("k", this.k);
        }
        if (this.v != null) {
            json.addProperty("v", this.v);
        }
        return json;
    }

    public static Api_SOCIALUSER_Pair deserialize(JsonObject json) {
        // An object holding either key, even as JSON null, is non-empty and yields an instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SOCIALUSER_Pair instance=new Api_SOCIALUSER_Pair();
        JsonElement kElement = json.get("k");
        if (kElement != null && !kElement.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans, so {"k":5} gives k = "5".
            instance.k = kElement.getAsString();
        }
        
        JsonElement vElement = json.get("v");
        if (vElement != null && !vElement.isJsonNull()) {
            instance.v = vElement.getAsString();
        }
        return instance;
    }

}
