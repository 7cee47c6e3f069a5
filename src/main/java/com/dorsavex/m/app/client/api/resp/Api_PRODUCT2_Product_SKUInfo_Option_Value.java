/*
 * Converts one option value, a name and an image URL, between this class and a Gson JsonObject.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT2_Product_SKUInfo_Option_Value implements JsonSerializable {
    public String name;

    public String imageUrl;

    public static Api_PRODUCT2_Product_SKUInfo_Option_Value deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Each string is written only when non-null, so a value with both fields null becomes {},
        // which reads back as null rather than as an empty value.
        JsonObject json = new JsonObject();
        if (name != null) {
            json.addProperty("name",name);
        }

        if (imageUrl != null) {
            json.addProperty("imageUrl",imageUrl);
        }

        return json;
    }

    public static Api_PRODUCT2_Product_SKUInfo_Option_Value deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_SKUInfo_Option_Value result = new Api_PRODUCT2_Product_SKUInfo_Option_Value();

        // A key that is missing or holds JSON null leaves the field null, and an object element
        // makes getAsString throw.
        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull()) {
            result.name = name.getAsString();
        }

        JsonElement imageUrl = json.get("imageUrl");
        if (imageUrl != null && !imageUrl.isJsonNull()) {
            result.imageUrl = imageUrl.getAsString();
        }

        return result;
    }
}
