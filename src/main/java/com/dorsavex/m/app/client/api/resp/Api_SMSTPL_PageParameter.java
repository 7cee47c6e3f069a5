/*
 * Carries an offset and a limit as two ints and converts them to and from a Gson object under the
 * keys "offset" and "limit".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页参数
 */
public class Api_SMSTPL_PageParameter implements JsonSerializable {
    /** 开始下标 */
    public int offset;
    /** 每页展示条数 */
    public int limit;

    /**
     * Writes both ints unconditionally, so a default instance gives {"offset":0,"limit":0}.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("offset", offset);
        object.addProperty("limit", limit);
        return object;
    }

    /**
     * Null or empty text returns null; other text must be a JSON object or Gson throws.
     */
    public static Api_SMSTPL_PageParameter deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * Absent or null keys keep 0; for {"offset":20} the result is offset 20 and limit 0, and no
     * bounds are enforced on either value.
     */
    public static Api_SMSTPL_PageParameter deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SMSTPL_PageParameter result = new Api_SMSTPL_PageParameter();
        JsonElement offsetElement = object.get("offset");
        if (offsetElement != null && !offsetElement.isJsonNull()) {
            result.offset = offsetElement.getAsInt();
        }
        JsonElement limitElement = object.get("limit");
        if (limitElement != null && !limitElement.isJsonNull()) {
            result.limit = limitElement.getAsInt();
        }
        return result;
    }
}
