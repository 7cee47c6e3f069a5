/*
 * Converts an offset and limit pair of ints between JSON and this object, with the string overload
 * parsing text and delegating to the tree overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALCOMMENT_PageParameter implements JsonSerializable {
    public int offset;
    public int limit;

    public static Api_SOCIALCOMMENT_PageParameter deserialize(String json) {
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

        // Both ints are always written, so serialize never returns an empty object and its output
        // always deserializes back to an instance.
        json.addProperty("offset", offset);

        json.addProperty("limit", limit);

        return json;
    }

    public static Api_SOCIALCOMMENT_PageParameter deserialize(JsonObject json) {
        // Null or {} returns null; a missing key leaves its field at 0, so {"limit":20} gives
        // offset 0 and limit 20, and values are not range-checked, so negatives pass through.
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_PageParameter dst = new Api_SOCIALCOMMENT_PageParameter();

            e = json.get("offset");
            if(!(e == null || e.isJsonNull())) {
                dst.offset = e.getAsInt();
            }

            e = json.get("limit");
            if(!(e == null || e.isJsonNull())) {
                dst.limit = e.getAsInt();
            }

            return dst;
        }
        return null;
    }
}
