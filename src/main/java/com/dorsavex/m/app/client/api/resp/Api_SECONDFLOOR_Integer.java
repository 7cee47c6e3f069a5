/*
 * Maps an object with no fields to and from JSON: serialize always yields {} and deserialize reads
 * no keys, returning a new instance for any non-null object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_Integer implements JsonSerializable {



    /**
     * Null or empty text returns null; any other input must parse as a JSON object.
     */
    public static Api_SECONDFLOOR_Integer deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();


        return obj;
    }

    public static Api_SECONDFLOOR_Integer deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_Integer obj = new Api_SECONDFLOOR_Integer();


        return obj;
    }

}
