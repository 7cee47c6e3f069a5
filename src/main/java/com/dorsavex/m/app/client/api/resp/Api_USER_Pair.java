/*
 * Holds two string fields and converts them to and from a Gson JsonObject under the keys k and v.
 * Each is omitted from output when null and left null on input when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_Pair implements JsonSerializable {
    public String k;
    public String v;

    public static Api_USER_Pair deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_Pair.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(k != null) obj.addProperty("k", k);
        if(v != null) obj.addProperty("v", v);
        return obj;
    }

    public static Api_USER_Pair deserialize(JsonObject obj) {
        // An empty object yields null rather than an instance, so serializing a Pair whose k and v
        // are both null and reading the result back gives null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_USER_Pair model = new Api_USER_Pair();
        {
            JsonElement el = obj.get("k");
            if (el != null && !el.isJsonNull()) {
                model.k = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("v");
            if (el != null && !el.isJsonNull()) {
                model.v = el.getAsString();
            }
        }
        return model;
    }
}
