/*
 * Wraps a list of Api_PRODUCT_StockPrice3 under the key "value" in a JSON object and delegates
 * each element to that class's serialize and deserialize(JsonObject). Null list items are dropped
 * on output and JSON null elements are dropped on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_StockPrice3_ArrayResp implements JsonSerializable {
    /**
     * Null when "value" is missing or JSON null; serialize then omits the key, and an empty list
     * is written as [].
     */
    public List<Api_PRODUCT_StockPrice3> value;

    public static Api_PRODUCT_StockPrice3_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (value != null) {
            JsonArray valueJson = new JsonArray();
            for (Api_PRODUCT_StockPrice3 item : value) {
                if (item != null) {
                    valueJson.add(item.serialize());
                }
            }
            json.add("value", valueJson);
        }
        return json;
    }

    public static Api_PRODUCT_StockPrice3_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_PRODUCT_StockPrice3_ArrayResp model = new Api_PRODUCT_StockPrice3_ArrayResp();
        JsonElement json_value = json.get("value");
        if (json_value != null && !json_value.isJsonNull()) {
            // getAsJsonArray throws when "value" is not an array, and a primitive element throws
            // in getAsJsonObject, failing the whole parse.
            JsonArray valueJson = json_value.getAsJsonArray();
            int valueLength = valueJson.size();
            model.value = new ArrayList<>(valueLength);
            for (int i = 0; i < valueLength; ++i) {
                JsonElement json_value_elem = valueJson.get(i);
                JsonObject json_value_item = json_value_elem == null || json_value_elem.isJsonNull()
                        ? null : json_value_elem.getAsJsonObject();
                if (json_value_item != null && !json_value_item.isJsonNull()) {
                    // Api_PRODUCT_StockPrice3.deserialize returns null for an empty object and
                    // that null is still added, so {"value":[{}]} yields a one-element list
                    // holding null, whereas a JSON null element is skipped.
                    model.value.add(Api_PRODUCT_StockPrice3.deserialize(json_value_item));
                }
            }
        }
        return model;
    }
}
