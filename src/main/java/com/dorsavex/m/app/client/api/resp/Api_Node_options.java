/*
 * Converts a named option and its list of option values between JSON and a plain object. Each
 * non-null element of "values" is handed to
 * Api_NodePRODUCT2_Product_SKUInfo_Option_Value.deserialize. serialize calls each value's
 * serialize in turn, leaving out null values and a null name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_options implements JsonSerializable {
    public String name;
    /**
     * Stays null when "values" is missing or JSON null, and is empty when the JSON array is empty.
     */
    public List<Api_NodePRODUCT2_Product_SKUInfo_Option_Value> values;

    public static Api_Node_options deserialize(JsonObject json) {
        JsonObject jsonObject;
        // A null, JSON-null or empty object returns null instead of an option with no name and no
        // values.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_options instance = new Api_Node_options();
        JsonElement nameJsonElement = json.get("name");
        if (nameJsonElement != null && !nameJsonElement.isJsonNull()) {
            instance.name = nameJsonElement.getAsString();
        }
        JsonElement valuesJsonElement = json.get("values");
        if (valuesJsonElement != null && !valuesJsonElement.isJsonNull()) {
            JsonArray ja_values = valuesJsonElement.getAsJsonArray();
            int size = ja_values.size();
            // The capacity follows the JSON array, but JSON-null elements are skipped. For
            // example, [v1, null, v2] yields two values, and positions no longer match the source.
            instance.values = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (ja_values.get(i).isJsonNull()) {
                    jsonObject = null;
                } else {
                    // An element that is not a JSON object makes getAsJsonObject throw, which
                    // aborts the whole deserialize call.
                    jsonObject = ja_values.get(i).getAsJsonObject();
                }
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    // The result of the nested deserialize is added unchanged, null included.
                    instance.values.add(Api_NodePRODUCT2_Product_SKUInfo_Option_Value.deserialize(jsonObject));
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty text returns null. Other text must parse to a JSON object, or the parser or
     * getAsJsonObject throws.
     */
    public static Api_Node_options deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (this.values != null) {
            JsonArray ja_values = new JsonArray();
            // Null values are skipped, so the written array can be shorter than the list, while an
            // empty list is still written as [].
            for (Api_NodePRODUCT2_Product_SKUInfo_Option_Value item : this.values) {
                if (item != null) {
                    ja_values.add(item.serialize());
                }
            }
            jsonObject.add("values", ja_values);
        }
        return jsonObject;
    }
}
