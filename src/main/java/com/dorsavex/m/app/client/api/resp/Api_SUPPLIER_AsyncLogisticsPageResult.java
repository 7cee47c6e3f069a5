/*
 * Holds one page of asynchronous logistics upload results and a total count, and converts them to
 * and from Gson JSON. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which builds the list through
 * Api_SUPPLIER_AsyncLogisticsResult.deserialize. That in turn reads each nested failure result, so
 * parsing walks three levels. serialize mirrors this by calling each result's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_AsyncLogisticsPageResult implements JsonSerializable {
    public List<Api_SUPPLIER_AsyncLogisticsResult> asyncLogisticsResults;
    public int total;

    public static Api_SUPPLIER_AsyncLogisticsPageResult deserialize(String str) {
        // Empty or null text yields null. Other text must parse to a JSON object at the top level.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits "asyncLogisticsResults", and an empty list writes []. The two read
        // back as null and as an empty list.
        if (asyncLogisticsResults != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_SUPPLIER_AsyncLogisticsResult item : asyncLogisticsResults) {
                // Null results are skipped, so a list of five with two nulls serializes three
                // entries.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("asyncLogisticsResults", jsonArray);
        }
        // total is written as stored, including 0, and is not computed from the list.
        jsonObject.addProperty("total", total);
        return jsonObject;
    }

    public static Api_SUPPLIER_AsyncLogisticsPageResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_AsyncLogisticsPageResult jsonSerializable = new Api_SUPPLIER_AsyncLogisticsPageResult();
        JsonElement element;
        element = jsonObject.get("asyncLogisticsResults");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int length = jsonArray.size();
            // The capacity matches the JSON array size. Each element is handed to the result
            // class's deserialize, which also parses its upload time and nested failures.
            jsonSerializable.asyncLogisticsResults = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject tempJsonObject = jsonArray.get(i).getAsJsonObject();
                if (tempJsonObject == null || tempJsonObject.isJsonNull()) continue;
                jsonSerializable.asyncLogisticsResults.add(Api_SUPPLIER_AsyncLogisticsResult.deserialize(tempJsonObject));
            }
        }
        element = jsonObject.get("total");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.total = element.getAsInt();
        }
        return jsonSerializable;
    }
}
