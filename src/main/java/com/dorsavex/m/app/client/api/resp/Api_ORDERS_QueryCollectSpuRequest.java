/*
 * Holds a paged query made of a list of search tags, limit, offset and a condition string, and
 * maps it to and from JSON. serialize writes limit and offset every time and writes condition only
 * when it is non-null. searchTagList becomes a JSON string array whenever the list exists, so an
 * empty list is written as [] and a null list drops the key. deserialize(String) parses the text
 * and delegates to deserialize(JsonObject), which rebuilds each field only when its key is present
 * and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_QueryCollectSpuRequest implements JsonSerializable {

    public List<String> searchTagList;
    public int limit;
    public int offset;
    public String condition;
    public static Api_ORDERS_QueryCollectSpuRequest deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        // Each tag is wrapped in a JsonPrimitive, which needs a non-null string, so the list must
        // not hold null entries when serialized.
        if(searchTagList != null) {
        JsonArray array = new JsonArray();
            for(String item: searchTagList) {
        array.add(new JsonPrimitive(item));
            }
        root.add("searchTagList", array);
        }
        root.addProperty("limit", limit);
        root.addProperty("offset", offset);
        if(condition != null) root.addProperty("condition", condition);
        return root;
    }
    public static Api_ORDERS_QueryCollectSpuRequest deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_QueryCollectSpuRequest value = new Api_ORDERS_QueryCollectSpuRequest();
        JsonElement jsonElement;
        jsonElement = root.get("searchTagList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            // The list is presized to the array length and filled in order, so JSON element i
            // lands at index i; for example, ["a","b"] gives a two-element list a, b.
            value.searchTagList = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                if (array.get(i) != null)
                    value.searchTagList.add(array.get(i).getAsString());
                else value.searchTagList.add(i, null);
            }
        }
        // limit and offset stay 0 when their keys are absent or null, so a body without paging
        // keys reads as offset 0, limit 0.
        jsonElement = root.get("limit");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.limit = jsonElement.getAsInt();
        jsonElement = root.get("offset");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.offset = jsonElement.getAsInt();
        jsonElement = root.get("condition");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.condition = jsonElement.getAsString();
        return value;
    }
}
