/*
 * Holds three string fields, ftime, context and time, and converts them to and from a Gson
 * JsonObject under the same keys. Both time fields stay raw strings with no date parsing, so
 * whatever text arrives is kept as is. Null fields are left out when writing, and absent or
 * JSON-null keys leave fields null when reading. The String overload of deserialize parses text
 * and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_LogisticsEntity implements JsonSerializable {

    public static Api_RMA_LogisticsEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public String ftime;
    public String context;
    public String time;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        if (ftime != null) {
            o.addProperty("ftime", ftime);
        }

        if (context != null) {
            o.addProperty("context", context);
        }

        if (time != null) {
            o.addProperty("time", time);
        }

        return o;
    }

    public static Api_RMA_LogisticsEntity deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMA_LogisticsEntity r = new Api_RMA_LogisticsEntity();

        // getAsString also accepts a JSON number here and returns its text, but throws for an
        // object or array.
        JsonElement e0 = e.get("ftime");
        if (e0 != null && !e0.isJsonNull()) {
            r.ftime = e0.getAsString();
        }

        e0 = e.get("context");
        if (e0 != null && !e0.isJsonNull()) {
            r.context = e0.getAsString();
        }

        e0 = e.get("time");
        if (e0 != null && !e0.isJsonNull()) {
            r.time = e0.getAsString();
        }

        return r;
    }
}
