/*
 * Converts one product attribute, a name and value pair of strings, between this class and Gson
 * JSON. deserialize(String) parses the text and defers to deserialize(JsonObject), and serialize
 * is its inverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_Product_TextInfo_ProductAttribute implements JsonSerializable {
    public String name;

    public String value;

    public static Api_PRODUCT2_Product_TextInfo_ProductAttribute deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null strings are left out, so an attribute with both fields null writes {}. deserialize
        // turns {} into null, which Api_PRODUCT2_Product_TextInfo then stores as a null list
        // entry.
        JsonObject json = new JsonObject();
        if (name != null) {
            json.addProperty("name",name);
        }

        if (value != null) {
            json.addProperty("value",value);
        }

        return json;
    }

    public static Api_PRODUCT2_Product_TextInfo_ProductAttribute deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_TextInfo_ProductAttribute result = new Api_PRODUCT2_Product_TextInfo_ProductAttribute();

        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull()) {
            result.name = name.getAsString();
        }

        JsonElement value = json.get("value");
        // A missing value key leaves value null even when name is set.
        if (value != null && !value.isJsonNull()) {
            result.value = value.getAsString();
        }

        return result;
    }
}
