/*
 * Converts a page window of two ints to and from a Gson JsonObject. The String deserialize parses
 * the text and passes the object to the JsonObject overload, and serialize writes both fields back
 * under the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页实体
 */
public class Api_NodePageParameter implements JsonSerializable {
    public int offset;
    public int limit;

    public static Api_NodePageParameter deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // Both keys are always written, even when the value is 0, so the output is never {} and
        // never hits the empty-object null return in deserialize.
        model.addProperty("offset", offset);
        model.addProperty("limit", limit);
        return model;
    }

    public static Api_NodePageParameter deserialize(JsonObject model) {
        // An input of {} yields null rather than an instance with offset and limit at 0.
        if (model == null || model.isJsonNull() || model.size() == 0) {
            return null;
        }
        Api_NodePageParameter data_model = new Api_NodePageParameter();
        JsonElement element_offset = model.get("offset");
        if (element_offset != null && !element_offset.isJsonNull()) {
            data_model.offset = element_offset.getAsInt();
        }
        JsonElement element_limit = model.get("limit");
        if (element_limit != null && !element_limit.isJsonNull()) {
            data_model.limit = element_limit.getAsInt();
        }
        return data_model;
    }
}
