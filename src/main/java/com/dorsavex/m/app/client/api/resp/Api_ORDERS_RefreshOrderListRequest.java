/*
 * Wraps a list of order number strings and maps it to and from a JSON object with the single key
 * orderNumberList. A null list omits the key on output, and a missing or null key leaves the list
 * null on input; an empty list round-trips as []. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which builds a new ArrayList in the JSON array's order.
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

public class Api_ORDERS_RefreshOrderListRequest implements JsonSerializable {

    public List<String> orderNumberList;
    public static Api_ORDERS_RefreshOrderListRequest deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(orderNumberList != null) {
        JsonArray array = new JsonArray();
            // JsonPrimitive needs a non-null string, so every order number in the list must be set
            // before serializing.
            for(String item: orderNumberList) {
        array.add(new JsonPrimitive(item));
            }
        root.add("orderNumberList", array);
        }
        return root;
    }
    public static Api_ORDERS_RefreshOrderListRequest deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_RefreshOrderListRequest value = new Api_ORDERS_RefreshOrderListRequest();
        JsonElement jsonElement;
        jsonElement = root.get("orderNumberList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            value.orderNumberList = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                if (array.get(i) != null)
                    value.orderNumberList.add(array.get(i).getAsString());
                else value.orderNumberList.add(i, null);
            }
        }
        return value;
    }
}
