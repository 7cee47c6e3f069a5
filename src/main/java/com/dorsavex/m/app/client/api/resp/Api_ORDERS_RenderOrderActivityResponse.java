/*
 * Holds the activity data for rendering an order as three lists: Api_ORDERS_SkuResponse entries,
 * activity strings and Api_ORDERS_SimpleActivityResponse entries. Each list becomes a JSON array
 * under the key of the same name, and the lists are handled one after another in the same order in
 * both directions. A list is omitted from the output when it is null, and on input it stays null
 * when its key is missing or null. Object entries go through their own classes' serialize and
 * deserialize, while strings are written as JSON primitives.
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

public class Api_ORDERS_RenderOrderActivityResponse implements JsonSerializable {

    public List<Api_ORDERS_SkuResponse> skuResponseList;
    public List<String> activityList;
    public List<Api_ORDERS_SimpleActivityResponse> simpleActivityResponseList;
    public static Api_ORDERS_RenderOrderActivityResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(skuResponseList != null) {
        JsonArray array = new JsonArray();
            for(Api_ORDERS_SkuResponse item: skuResponseList) {
                // Null sku entries are dropped, so the written array can be shorter than the list.
                // The string list below has no such check and needs every entry to be non-null.
                if (item != null) {
        array.add(item.serialize());
                }
            }
        root.add("skuResponseList", array);
        }
        if(activityList != null) {
        JsonArray array = new JsonArray();
            for(String item: activityList) {
        array.add(new JsonPrimitive(item));
            }
        root.add("activityList", array);
        }
        if(simpleActivityResponseList != null) {
        JsonArray array = new JsonArray();
            for(Api_ORDERS_SimpleActivityResponse item: simpleActivityResponseList) {
                if (item != null) {
        array.add(item.serialize());
                }
            }
        root.add("simpleActivityResponseList", array);
        }
        return root;
    }
    public static Api_ORDERS_RenderOrderActivityResponse deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_RenderOrderActivityResponse value = new Api_ORDERS_RenderOrderActivityResponse();
        JsonElement jsonElement;
        jsonElement = root.get("skuResponseList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            value.skuResponseList = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                // getAsJsonObject requires each array element to be an object; a string or number
                // element throws instead of being skipped.
                JsonObject el = array.get(i).getAsJsonObject();
                if (el != null && !el.isJsonNull())
                    value.skuResponseList.add(Api_ORDERS_SkuResponse.deserialize(el));
            }
        }
        jsonElement = root.get("activityList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            // activityList is presized to the array length and filled index by index, which keeps
            // the order of the incoming array.
            value.activityList = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                if (array.get(i) != null)
                    value.activityList.add(array.get(i).getAsString());
                else value.activityList.add(i, null);
            }
        }
        jsonElement = root.get("simpleActivityResponseList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            value.simpleActivityResponseList = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                // Same handling as skuResponseList: each entry is parsed by
                // Api_ORDERS_SimpleActivityResponse.deserialize and appended in array order.
                JsonObject el = array.get(i).getAsJsonObject();
                if (el != null && !el.isJsonNull())
                    value.simpleActivityResponseList.add(Api_ORDERS_SimpleActivityResponse.deserialize(el));
            }
        }
        return value;
    }
}
