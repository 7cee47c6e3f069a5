/*
 * Wraps a list of Api_ORDERS_OrderListResult entries under the JSON key value and converts it in
 * both directions, passing each entry to that class's own serialize or deserialize. In
 * deserialize(JsonObject) the field and the local object are both named value, which is why the
 * code reads value.value. A null list omits the key, while an empty list is written as [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_RefreshOrderListResponse implements JsonSerializable {

    public List<Api_ORDERS_OrderListResult> value;
    public static Api_ORDERS_RefreshOrderListResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(value != null) {
        JsonArray array = new JsonArray();
            for(Api_ORDERS_OrderListResult item: value) {
                // Null entries are skipped, so a list [a, null, b] serializes to a two-element
                // array and reads back with two entries, not three.
                if (item != null) {
        array.add(item.serialize());
                }
            }
        root.add("value", array);
        }
        return root;
    }
    public static Api_ORDERS_RefreshOrderListResponse deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_RefreshOrderListResponse value = new Api_ORDERS_RefreshOrderListResponse();
        JsonElement jsonElement;
        jsonElement = root.get("value");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            value.value = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                // Each element must be a JSON object, because getAsJsonObject throws on strings or
                // numbers. Parsed entries are appended in array order.
                JsonObject el = array.get(i).getAsJsonObject();
                if (el != null && !el.isJsonNull())
                    value.value.add(Api_ORDERS_OrderListResult.deserialize(el));
            }
        }
        return value;
    }
}
