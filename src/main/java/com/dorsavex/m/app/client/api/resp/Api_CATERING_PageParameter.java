/*
 * Holds an offset and a limit for paging and converts them to and from a Gson object. Both are
 * plain ints, so they are always written and default to 0 when absent on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CATERING_PageParameter implements JsonSerializable {
    public int offset;

    public int limit;

    /**
     * 反序列化单个对象
     */
    public static Api_CATERING_PageParameter deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Zero is written as well, so an unset instance serializes as {"offset":0,"limit":0} and
        // never as {}.
        jsonObject.addProperty("offset", offset);

        jsonObject.addProperty("limit", limit);

        return jsonObject;
    }

    public static Api_CATERING_PageParameter deserialize(JsonObject jsonObject) {
        // Returning null for {} means a catering request whose page is {} reads with page null,
        // not with offset and limit 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_CATERING_PageParameter result = new Api_CATERING_PageParameter();

        JsonElement offsetObj = jsonObject.get("offset");
        if (offsetObj != null && !offsetObj.isJsonNull()) {
            result.offset = offsetObj.getAsInt();
        }

        JsonElement limitObj = jsonObject.get("limit");
        if (limitObj != null && !limitObj.isJsonNull()) {
            result.limit = limitObj.getAsInt();
        }

        return result;
    }
}
