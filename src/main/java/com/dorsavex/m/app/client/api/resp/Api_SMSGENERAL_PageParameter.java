/*
 * Holds an offset and a limit as two ints and converts them to and from a Gson object with the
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
public class Api_SMSGENERAL_PageParameter implements JsonSerializable {
    /** 开始下标 */
    public int offset;
    /** 每页展示条数 */
    public int limit;

    /**
     * Both values are always written, even when zero.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("offset", offset);
        object.addProperty("limit", limit);
        return object;
    }

    /**
     * Null or empty text gives null; any other text must parse to a JSON object.
     */
    public static Api_SMSGENERAL_PageParameter deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * Missing or null keys leave 0, so {"limit":10} yields offset 0 and limit 10; no range check
     * is made, so negative values pass through unchanged.
     */
    public static Api_SMSGENERAL_PageParameter deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SMSGENERAL_PageParameter result = new Api_SMSGENERAL_PageParameter();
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
