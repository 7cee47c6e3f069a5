/*
 * Groups an order number with a list of SubOrderRmaInfo entries and converts both to and from a
 * Gson JsonObject. serialize() writes the list as a JSON array by calling serialize() on each
 * non-null entry. deserialize(JsonObject) rebuilds the list in array order through
 * SubOrderRmaInfo.deserialize(JsonObject), and deserialize(String) only parses text before
 * delegating to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RMACSIDE_OrderRmaInfo implements JsonSerializable {
    public String orderNumber;
    public List<Api_RMACSIDE_SubOrderRmaInfo> subOrderRmaInfos;

    public static Api_RMACSIDE_OrderRmaInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (orderNumber != null) {
            json.addProperty("orderNumber", orderNumber);
        }
        // A null list leaves out subOrderRmaInfos entirely, while an empty list writes []. Reading
        // back restores null and an empty list respectively.
        if (subOrderRmaInfos != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_RMACSIDE_SubOrderRmaInfo item : subOrderRmaInfos) {
                // Null entries are left out, so a list of three with one null serializes to a
                // two-element array and reads back with two entries.
                if (item != null) {
                    JsonObject jsonObject = item.serialize();
                    jsonArray.add(jsonObject);
                }
            }
            json.add("subOrderRmaInfos", jsonArray);
        }
        return json;
    }

    public static Api_RMACSIDE_OrderRmaInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RMACSIDE_OrderRmaInfo object = new Api_RMACSIDE_OrderRmaInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("orderNumber");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.orderNumber = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("subOrderRmaInfos");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            // The list is presized to the JSON array length and starts empty.
            object.subOrderRmaInfos = new ArrayList<Api_RMACSIDE_SubOrderRmaInfo>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                // Every array element has to be a JSON object. A string or number element makes
                // getAsJsonObject throw, and then no instance is returned.
                JsonObject jsonArrayObject = jsonArray.get(i).getAsJsonObject();
                if (jsonArrayObject != null && !jsonArrayObject.isJsonNull()) {
                    object.subOrderRmaInfos.add(Api_RMACSIDE_SubOrderRmaInfo.deserialize(jsonArrayObject));
                }
            }
        }
        return object;
    }
}
