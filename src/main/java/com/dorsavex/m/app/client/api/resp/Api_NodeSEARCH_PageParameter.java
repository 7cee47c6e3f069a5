/*
 * Carries an offset and limit pair and converts it to and from a Gson JsonObject. Both ints are
 * always written, and on reading a missing or null key leaves 0, so an absent limit and a limit of
 * 0 look the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_PageParameter implements JsonSerializable{

    public int offset;

    public int limit;

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("offset", this.offset);
        result.addProperty("limit", this.limit);
        return result;
    }

    public static Api_NodeSEARCH_PageParameter deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    public static Api_NodeSEARCH_PageParameter deserialize(JsonObject json) {
        // An empty object {} gives null, not an instance with offset 0 and limit 0.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSEARCH_PageParameter result = new Api_NodeSEARCH_PageParameter();
        JsonElement joffset = json.get("offset");
        if (joffset != null && !joffset.isJsonNull()) {
            result.offset = joffset.getAsInt();
        }
        JsonElement jlimit = json.get("limit");
        if (jlimit != null && !jlimit.isJsonNull()) {
            result.limit = jlimit.getAsInt();
        }
        return result;
    }
}
