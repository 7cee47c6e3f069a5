/*
 * Holds paging bounds (a start offset and a page size) and converts them to and from a Gson
 * JsonObject; both ints are always written, and a missing key reads back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_PageParameter implements JsonSerializable {

    /**
     * 起始量
     */
    public int offset;
    /**
     * 每一页统计量
     */
    public int limit;

    /**
     * Null or empty text returns null; any other text must parse to a JSON object.
     */
    public static Api_STOCK_PageParameter deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("offset", offset);
        result.addProperty("limit", limit);
        return result;
    }

    /**
     * No range checks are made: {"limit":20} gives offset 0 and limit 20, and negative values pass
     * through unchanged.
     */
    public static Api_STOCK_PageParameter deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_STOCK_PageParameter result = new Api_STOCK_PageParameter();
        JsonElement jsonElement1 = jsonObject.get("offset");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.offset = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("limit");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.limit = jsonElement1.getAsInt();
        return result;
    }

}
