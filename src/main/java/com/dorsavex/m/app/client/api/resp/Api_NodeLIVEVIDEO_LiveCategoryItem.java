/*
 * Carries a live category's numeric id and name and maps them to and from a Gson JsonObject;
 * deserialize(String) parses the text and passes the root object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIVEVIDEO_LiveCategoryItem implements JsonSerializable {
    public long categoryId;
    public String categoryName;

    public static Api_NodeLIVEVIDEO_LiveCategoryItem deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        JsonElement jsonTree = new JsonParser().parse(data);
        JsonObject jsonObject = jsonTree.getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        // categoryId is a primitive, so it is written even when unset, and an unset item
        // serializes to {"categoryId":0}.
        jsonObject.addProperty("categoryId", Long.valueOf(categoryId));

        if (categoryName != null) {
            jsonObject.addProperty("categoryName", categoryName);
        }

        return jsonObject;
    }

    public static Api_NodeLIVEVIDEO_LiveCategoryItem deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object returns null; a missing categoryId leaves 0 and a
        // missing categoryName leaves null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeLIVEVIDEO_LiveCategoryItem object = new Api_NodeLIVEVIDEO_LiveCategoryItem();

        JsonElement categoryIdJSON = jsonObject.get("categoryId");
        if (categoryIdJSON != null && !categoryIdJSON.isJsonNull()) {
            // getAsLong throws if the value is a non-numeric string.
            object.categoryId = categoryIdJSON.getAsLong();
        }

        JsonElement categoryNameJSON = jsonObject.get("categoryName");
        if (categoryNameJSON != null && !categoryNameJSON.isJsonNull()) {
            object.categoryName = categoryNameJSON.getAsString();
        }

        return object;
    }
}
