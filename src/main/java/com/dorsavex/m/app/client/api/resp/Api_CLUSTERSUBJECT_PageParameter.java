/*
 * Holds an offset and a limit for paging and converts them to and from a Gson object. It has the
 * same shape as Api_CATERING_PageParameter, except that its object reader accepts an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CLUSTERSUBJECT_PageParameter implements JsonSerializable {
    public int offset;

    public int limit;

    /**
     * 反序列化单个对象
     */
    public static Api_CLUSTERSUBJECT_PageParameter deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Both ints are always written, so a default instance serializes as
        // {"offset":0,"limit":0}.
        jsonObject.addProperty("offset", offset);

        jsonObject.addProperty("limit", limit);

        return jsonObject;
    }

    public static Api_CLUSTERSUBJECT_PageParameter deserialize(JsonObject jsonObject) {
        // Without a size check, {} reads as offset 0 and limit 0, whereas
        // Api_CATERING_PageParameter returns null for it.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_CLUSTERSUBJECT_PageParameter result = new Api_CLUSTERSUBJECT_PageParameter();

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
