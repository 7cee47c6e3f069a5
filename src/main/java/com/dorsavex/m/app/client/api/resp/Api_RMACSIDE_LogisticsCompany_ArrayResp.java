/*
 * Wraps a list of LogisticsCompany entries under the single JSON key value. serialize() turns each
 * non-null element into an object through that element's own serialize() and collects the results
 * in a JsonArray. deserialize(JsonObject) walks the array in order and rebuilds each element
 * through LogisticsCompany.deserialize(JsonObject), so element order is kept in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RMACSIDE_LogisticsCompany_ArrayResp implements JsonSerializable {
    public List<Api_RMACSIDE_LogisticsCompany> value;

    public static Api_RMACSIDE_LogisticsCompany_ArrayResp deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list writes no value key, while an empty list writes value as []. The reader
        // turns these back into null and into an empty list.
        if (value != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_RMACSIDE_LogisticsCompany item : value) {
                // Null elements are dropped, so a list [a, null, b] serializes as a two-element
                // array and reads back with two entries.
                if (item != null) {
                    JsonObject jsonObject = item.serialize();
                    jsonArray.add(jsonObject);
                }
            }
            json.add("value", jsonArray);
        }
        return json;
    }

    public static Api_RMACSIDE_LogisticsCompany_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RMACSIDE_LogisticsCompany_ArrayResp object = new Api_RMACSIDE_LogisticsCompany_ArrayResp();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("value");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            // The capacity is set to the JSON array size so the list does not grow while it fills,
            // and the list still starts empty.
            object.value = new ArrayList<Api_RMACSIDE_LogisticsCompany>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                // Each element must be a JSON object, and a number or string element makes
                // getAsJsonObject throw, ending the whole read.
                JsonObject jsonArrayObject = jsonArray.get(i).getAsJsonObject();
                if (jsonArrayObject != null && !jsonArrayObject.isJsonNull()) {
                    object.value.add(Api_RMACSIDE_LogisticsCompany.deserialize(jsonArrayObject));
                }
            }
        }
        return object;
    }
}
