/*
 * Groups an overall message with a list of failed-row items and converts both to and from Gson
 * JSON. deserialize(String) parses the text and delegates to deserialize(JsonObject), which reads
 * msg and then builds the list through Api_SUPPLIER_AsyncLogisticsFailedItem.deserialize.
 * serialize writes the message and calls each item's serialize. Api_SUPPLIER_AsyncLogisticsResult
 * nests this object under its "asyncLogisticsFailedResult" key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_AsyncLogisticsFailedResult implements JsonSerializable {
    public String msg;
    public List<Api_SUPPLIER_AsyncLogisticsFailedItem> asyncLogisticsFailedItems;

    public static Api_SUPPLIER_AsyncLogisticsFailedResult deserialize(String str) {
        // Null or empty text returns null. Any other text must parse to a JSON object.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null msg is left out, and reading it back gives null again.
        if (msg != null) {
            jsonObject.addProperty("msg", msg);
        }
        // Unlike the paging classes, there is no count field here, so the list size is the only
        // measure of failures. A null list omits the key, while an empty list writes [].
        if (asyncLogisticsFailedItems != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_SUPPLIER_AsyncLogisticsFailedItem item : asyncLogisticsFailedItems) {
                // Null items are dropped from the array. For example, [item, null] becomes a
                // one-element array.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("asyncLogisticsFailedItems", jsonArray);
        }
        return jsonObject;
    }

    public static Api_SUPPLIER_AsyncLogisticsFailedResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_AsyncLogisticsFailedResult jsonSerializable = new Api_SUPPLIER_AsyncLogisticsFailedResult();
        JsonElement element;
        element = jsonObject.get("msg");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.msg = element.getAsString();
        }
        element = jsonObject.get("asyncLogisticsFailedItems");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int length = jsonArray.size();
            // The list is presized to the array length, and each element is converted in order by
            // the item class's deserialize.
            jsonSerializable.asyncLogisticsFailedItems = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject tempJsonObject = jsonArray.get(i).getAsJsonObject();
                if (tempJsonObject == null || tempJsonObject.isJsonNull()) continue;
                jsonSerializable.asyncLogisticsFailedItems.add(Api_SUPPLIER_AsyncLogisticsFailedItem.deserialize(tempJsonObject));
            }
        }
        return jsonSerializable;
    }
}
