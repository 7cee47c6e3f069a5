/*
 * Carries three string values, reason, rule and isNeeded, and maps them one-to-one onto JSON keys
 * of the same names. Each null field is left out of the output, and each absent or JSON-null key
 * leaves the field null on reading, so null and absence are treated alike in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("unused")
public class Api_RMA_RmaReason implements JsonSerializable {

    public String reason;

    public String rule;

    /**
     * Kept as text, not a boolean: a JSON true is read through getAsString as the string "true"
     * and is written out again as a JSON string.
     */
    public String isNeeded;

    public static Api_RMA_RmaReason deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject r = new JsonObject();

        if (reason != null) {
            r.addProperty("reason", reason);
        }

        if (rule != null) {
            r.addProperty("rule", rule);
        }

        if (isNeeded != null) {
            r.addProperty("isNeeded", isNeeded);
        }

        return r;
    }

    /**
     * Returns null only for a null object; otherwise each key is copied independently, so a
     * partial object still yields an instance with the remaining fields null.
     */
    public static Api_RMA_RmaReason deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull()) {
            return null;
        }

        Api_RMA_RmaReason r = new Api_RMA_RmaReason();

        JsonElement __jehe_reason = jobj.get("reason");
        if (__jehe_reason != null && !__jehe_reason.isJsonNull()) {
            r.reason = __jehe_reason.getAsString();
        }

        JsonElement __jehe_rule = jobj.get("rule");
        if (__jehe_rule != null && !__jehe_rule.isJsonNull()) {
            r.rule = __jehe_rule.getAsString();
        }

        JsonElement __jehe_isNeeded = jobj.get("isNeeded");
        if (__jehe_isNeeded != null && !__jehe_isNeeded.isJsonNull()) {
            r.isNeeded = __jehe_isNeeded.getAsString();
        }

        return r;
    }
}
