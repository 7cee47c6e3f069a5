/*
 * Holds three string fields, reason, rule and isNeeded, and converts them to and from a Gson
 * JsonObject under the same key names. Each field is written only when non-null and read only when
 * its key is present and not JSON null, so a round trip keeps null fields null. The String
 * overload of deserialize parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMACSIDE_RmaReason implements JsonSerializable {

    public static Api_RMACSIDE_RmaReason deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public String reason;
    public String rule;
    public String isNeeded;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        if (reason != null) {
            o.addProperty("reason", reason);
        }

        if (rule != null) {
            o.addProperty("rule", rule);
        }

        if (isNeeded != null) {
            o.addProperty("isNeeded", isNeeded);
        }

        return o;
    }

    public static Api_RMACSIDE_RmaReason deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMACSIDE_RmaReason r = new Api_RMACSIDE_RmaReason();

        JsonElement e0 = e.get("reason");
        if (e0 != null && !e0.isJsonNull()) {
            r.reason = e0.getAsString();
        }

        e0 = e.get("rule");
        if (e0 != null && !e0.isJsonNull()) {
            r.rule = e0.getAsString();
        }

        e0 = e.get("isNeeded");
        if (e0 != null && !e0.isJsonNull()) {
            // isNeeded stays a string, so a JSON boolean true comes through getAsString as the
            // text "true".
            r.isNeeded = e0.getAsString();
        }

        return r;
    }
}
