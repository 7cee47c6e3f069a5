/*
 * Wraps a list of Api_SCHEDULE_TagEntity under the single key value, so a bare list can travel as
 * a JSON object. serialize turns each non-null tag into an object through the tag's own serialize.
 * deserialize rebuilds the list by passing each array element to
 * Api_SCHEDULE_TagEntity.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SCHEDULE_TagEntity_ArrayResp implements JsonSerializable {
    public List<Api_SCHEDULE_TagEntity> value;

    public static Api_SCHEDULE_TagEntity_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list leaves out the value key, and reading that back leaves value null. An empty
        // list is written as [] and reads back as an empty list.
        if (value != null) {
            JsonArray value_array = new JsonArray();
            for (Api_SCHEDULE_TagEntity value_item : value) {
                // Null tags are skipped, so a list of three with one null serializes to two
                // elements.
                if (value_item != null) {
                    value_array.add(value_item.serialize());
                }
            }
            json.add("value", value_array);
        }
        return json;
    }

    public static Api_SCHEDULE_TagEntity_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SCHEDULE_TagEntity_ArrayResp result = new Api_SCHEDULE_TagEntity_ArrayResp();
        JsonElement value_ele = json.get("value");
        if (value_ele != null && !value_ele.isJsonNull()) {
            JsonArray value_array = value_ele.getAsJsonArray();
            int count = value_array.size();
            result.value = new ArrayList<Api_SCHEDULE_TagEntity>(count);
            Api_SCHEDULE_TagEntity item;
            JsonObject value_item;
            for (int i = 0; i < count; i++) {
                // Each element must be a JSON object, or getAsJsonObject throws
                // IllegalStateException and the whole parse fails.
                value_item = value_array.get(i).getAsJsonObject();
                if (value_item != null && !value_item.isJsonNull()) {
                    item = Api_SCHEDULE_TagEntity.deserialize(value_item);
                    result.value.add(item);
                }
            }
        }

        return result;
    }

}
