/*
 * Converts a pair of strings under the keys "k" and "v" between JSON and this object, with the
 * string overload parsing text and delegating to the tree overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALCOMMENT_Pair implements JsonSerializable {
    public String k;
    public String v;

    public static Api_SOCIALCOMMENT_Pair deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Each side is written only when non-null, so a pair with both null serializes to {},
        // which the tree deserialize turns back into null rather than an empty pair.
        if(k != null){
            json.addProperty("k", k);
        }

        if(v != null){
            json.addProperty("v", v);
        }

        return json;
    }

    public static Api_SOCIALCOMMENT_Pair deserialize(JsonObject json) {
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_Pair dst = new Api_SOCIALCOMMENT_Pair();

            e = json.get("k");
            if(!(e == null || e.isJsonNull())) {
                // getAsString also accepts a number or boolean primitive, so {"k":1} stores the
                // text "1".
                dst.k = e.getAsString();
            }

            e = json.get("v");
            if(!(e == null || e.isJsonNull())) {
                dst.v = e.getAsString();
            }

            return dst;
        }
        return null;
    }
}
