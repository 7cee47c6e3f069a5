/*
 * Carries no fields. deserialize turns any non-empty JSON object into a blank instance and returns
 * null for null, empty text or {}, while serialize always yields {}. So a round trip through
 * serialize and back returns null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_Integer implements JsonSerializable {
    public Api_CMS_Integer() {
    }

    public static Api_CMS_Integer deserialize(String json) {
        if (json == null || json.length() == 0) return null;

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    public static Api_CMS_Integer deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_CMS_Integer instance = new Api_CMS_Integer();
        return instance;
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        return ret;
    }
}
