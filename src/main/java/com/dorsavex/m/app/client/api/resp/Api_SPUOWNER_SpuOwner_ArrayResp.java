/*
 * Wraps a list of Api_SPUOWNER_SpuOwner records under a single JSON key named value, so the array
 * travels inside a JSON object. Parsing runs from String to JsonObject and then through
 * Api_SPUOWNER_SpuOwner.deserialize for each element, and serialize reverses this by calling each
 * element's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SPUOWNER_SpuOwner_ArrayResp implements JsonSerializable {
    public List<Api_SPUOWNER_SpuOwner> value;

    public Api_SPUOWNER_SpuOwner_ArrayResp() {
    }

    /**
     * Expects a top-level JSON object that holds the array under value, not a bare array; null or
     * empty text returns null.
     */
    public static Api_SPUOWNER_SpuOwner_ArrayResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonElement element = new JsonParser().parse(jsonString);
        JsonObject jsonObject = element.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // A null list leaves out the value key entirely, while an empty list writes it as []; null
        // elements are skipped.
        if (value != null) {
            JsonArray json = new JsonArray();
            for (Api_SPUOWNER_SpuOwner item : value) {
                if (item != null) {
                    json.add(item.serialize());
                }
            }
            jsonObject.add("value", json);
        }

        return jsonObject;
    }

    public static Api_SPUOWNER_SpuOwner_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SPUOWNER_SpuOwner_ArrayResp result = new Api_SPUOWNER_SpuOwner_ArrayResp();

        JsonElement valueValue = jsonObject.get("value");
        if (valueValue != null && !valueValue.isJsonNull()) {
            JsonArray jsonArray = valueValue.getAsJsonArray();
            // Elements are appended in array order, so list positions match the JSON order.
            result.value = new ArrayList<Api_SPUOWNER_SpuOwner>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonArrayValue = jsonArray.get(i).getAsJsonObject();
                if (jsonArrayValue != null && !jsonArrayValue.isJsonNull()) {
                    result.value.add(Api_SPUOWNER_SpuOwner.deserialize(jsonArrayValue));
                }
            }
        }

        return result;
    }
}
