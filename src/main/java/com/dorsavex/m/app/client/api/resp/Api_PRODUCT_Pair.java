/*
 * Holds a string key k and a string value v and maps them to and from a Gson JsonObject with keys
 * k and v, omitting either one when it is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 键值对结构
 */
public class Api_PRODUCT_Pair implements JsonSerializable {
    /** K */
    public String k ;

    /** V */
    public String v ;

    public static Api_PRODUCT_Pair deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(k != null) {
            root.addProperty("k", k);
        }
        if(v != null) {
            root.addProperty("v", v);
        }
        return root;
    }

    public static Api_PRODUCT_Pair deserialize(JsonObject root) {
        // {} returns null, while an object holding neither k nor v but some other key returns a
        // Pair with both fields null, since only the size is checked.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_PRODUCT_Pair rt = new Api_PRODUCT_Pair();
        JsonElement json;
        json = root.get("k");
        if (json != null && !json.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean, so {"k":5} reads k as the string
            // 5.
            rt.k = json.getAsString();
        }
        json = root.get("v");
        if (json != null && !json.isJsonNull()) {
            rt.v = json.getAsString();
        }
        return rt;
    }
}
