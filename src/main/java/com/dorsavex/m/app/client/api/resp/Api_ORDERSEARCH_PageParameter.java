/*
 * Holds an offset and a limit for paging and converts them to and from Gson objects. Both values
 * are always written, and on input any missing key leaves its field at zero.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_PageParameter implements JsonSerializable { 
    /**
     * 偏移量
     */
    public int offset;
    /**
     * 返回数量
     */
    public int limit;

    public static Api_ORDERSEARCH_PageParameter deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both ints are written even when zero, so serialize never produces an empty object and
        // its output always deserializes back to a non-null instance.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        return jsonObject;
    }

    public static Api_ORDERSEARCH_PageParameter deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_PageParameter result = new Api_ORDERSEARCH_PageParameter();

        JsonElement offset_je = jsonObject.get("offset");
        // An absent or JSON null offset leaves zero, so {"limit":20} gives offset 0 and limit 20.
        if (offset_je != null && !offset_je.isJsonNull())
            result.offset = offset_je.getAsInt();
        JsonElement limit_je = jsonObject.get("limit");
        if (limit_je != null && !limit_je.isJsonNull())
            result.limit = limit_je.getAsInt();
        return result;
    }
}
