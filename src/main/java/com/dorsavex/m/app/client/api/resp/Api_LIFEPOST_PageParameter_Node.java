/*
 * Converts a paging pair, offset and limit, to and from Gson JSON. Neither value is checked for
 * range, so negative or zero values pass through unchanged, and a key that is absent or JSON null
 * leaves its field at 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_PageParameter_Node implements JsonSerializable {
    public int offset;
    public int limit;

    /**
     * Null or empty text yields null rather than a default page.
     */
    public static Api_LIFEPOST_PageParameter_Node deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // Both ints are always written, so {"limit":20} reads back and serializes as
        // {"offset":0,"limit":20}.
        jo.addProperty("offset", offset);
        jo.addProperty("limit", limit);
        return jo;
    }

    public static Api_LIFEPOST_PageParameter_Node deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_PageParameter_Node data = new Api_LIFEPOST_PageParameter_Node();
        JsonElement offsetElement = jsonObject.get("offset");
        if (offsetElement != null && !offsetElement.isJsonNull()) {
            data.offset = offsetElement.getAsInt();
        }
        JsonElement limitElement = jsonObject.get("limit");
        if (limitElement != null && !limitElement.isJsonNull()) {
            data.limit = limitElement.getAsInt();
        }
        return data;
    }
}
