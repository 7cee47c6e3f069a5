/*
 * Converts a paging parameter of offset and limit between JSON and this object with Gson; the
 * string overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RESTRICTIONS_PageParameter implements JsonSerializable {
    /**
     * Both fields are primitives, so a missing key reads as 0 and serialize always writes both;
     * {"limit":20} round-trips to {"offset":0,"limit":20}.
     */
    public int offset;
    public int limit;

    public static Api_RESTRICTIONS_PageParameter deserialize(String camelPayload) {
        if (camelPayload == null || camelPayload.length() == 0) {
            return null;
        }
        JsonObject jo = new JsonParser().parse(camelPayload).getAsJsonObject();
        return deserialize(jo);
    }

    @Override public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        jo.addProperty("offset", offset);

        jo.addProperty("limit", limit);

        return jo;
    }

    /**
     * Returns null only for null or JSON-null input; getAsInt throws on non-numeric values such as
     * "abc".
     */
    public static Api_RESTRICTIONS_PageParameter deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_RESTRICTIONS_PageParameter dst = new Api_RESTRICTIONS_PageParameter();
        JsonElement je_offset = json.get("offset");
        if (je_offset != null && !je_offset.isJsonNull()) {
            dst.offset = je_offset.getAsInt();
        }

        JsonElement je_limit = json.get("limit");
        if (je_limit != null && !je_limit.isJsonNull()) {
            dst.limit = je_limit.getAsInt();
        }

        return dst;
    }
}
