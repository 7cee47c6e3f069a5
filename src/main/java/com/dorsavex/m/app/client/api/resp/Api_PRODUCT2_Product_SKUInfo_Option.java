/*
 * Converts one option category, a name with its list of values, between this class and Gson JSON.
 * Each value is handled by Api_PRODUCT2_Product_SKUInfo_Option_Value's serialize and deserialize.
 * deserialize(String) only guards against null or empty text, then parses it and passes the object
 * to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 规格品类信息
 */
public class Api_PRODUCT2_Product_SKUInfo_Option implements JsonSerializable {
    /**
     * 规格名
     */
    public String name;

    /**
     * 规格选项名列表
     */
    public java.util.List<Api_PRODUCT2_Product_SKUInfo_Option_Value> values;

    public static Api_PRODUCT2_Product_SKUInfo_Option deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (name != null) {
            json.addProperty("name", name);
        }

        if (values != null) {
            // Null values are left out of the array, so each null skipped moves every later value
            // down one position. A null values field omits the key entirely.
            JsonArray items = new JsonArray();
            for(Api_PRODUCT2_Product_SKUInfo_Option_Value item : values) {
                if (item != null) {
                    items.add(item.serialize());
                }
            }

            json.add("values", items);
        }

        return json;
    }

    public static Api_PRODUCT2_Product_SKUInfo_Option deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_SKUInfo_Option result = new Api_PRODUCT2_Product_SKUInfo_Option();

        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull()) {
            result.name = name.getAsString();
        }

        JsonElement values = json.get("values");
        if (values != null && !values.isJsonNull()) {
            JsonArray items = values.getAsJsonArray();
            int length = items.size();
            // For input [{"name":"red"}, null, {}] the list gets two entries: the red value, and a
            // null from the empty object. The JSON null is skipped, but {} deserializes to null
            // and is still added.
            result.values = new java.util.ArrayList<Api_PRODUCT2_Product_SKUInfo_Option_Value>(length);
            for (int i = 0; i < length; i++) {
                JsonObject item;
                if (items.get(i).isJsonNull()) {
                    item = null;
                }
                else {
                    item = items.get(i).getAsJsonObject();
                }
                if (item != null && !item.isJsonNull()) {
                    result.values.add(Api_PRODUCT2_Product_SKUInfo_Option_Value.deserialize(item));
                }
            }
        }

        return result;
    }
}
