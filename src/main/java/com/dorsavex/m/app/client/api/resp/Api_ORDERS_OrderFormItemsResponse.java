/*
 * Holds one page of order item results with its paging totals and maps it to and from Gson JSON
 * trees. deserialize(String) parses text and hands the object to deserialize(JsonObject), which
 * passes each list entry to Api_ORDERS_OrderFormItem.deserialize. serialize calls each item's own
 * serialize in list order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_ORDERS_OrderFormItemsResponse implements JsonSerializable {
    /**
     * totalPages is a double, so serialize writes a value of 3 as 3.0. totalItemCount is an int.
     * Both totals are always emitted and default to 0.
     */
    public double totalPages;
    public int totalItemCount;
    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderFormItem> orderFormItemList;

    /**
     * Returns null for null or empty text; JSON whose top level is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_ORDERS_OrderFormItemsResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        jsonObject.addProperty("totalPages", this.totalPages);
        jsonObject.addProperty("totalItemCount", this.totalItemCount);
        if (this.orderFormItemList != null) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderFormItem object : this.orderFormItemList) {
                // Null items are dropped instead of being written as JSON null, so [A, null, B]
                // serializes to two entries and deserializes back as a list of size 2.
                if (object != null) array.add(object.serialize());
            }
            jsonObject.add("orderFormItemList", array);
        }
        return jsonObject;
    }

    /**
     * Absent or null totals stay 0, and an absent list leaves orderFormItemList null rather than
     * empty. An array entry that is neither an object nor null makes getAsJsonObject throw.
     */
    public static Api_ORDERS_OrderFormItemsResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERS_OrderFormItemsResponse object = new Api_ORDERS_OrderFormItemsResponse();
        JsonElement element;
        element = jsonObject.get("totalPages");
        if (element != null && !element.isJsonNull()) {
            object.totalPages = element.getAsDouble();
        }
        element = jsonObject.get("totalItemCount");
        if (element != null && !element.isJsonNull()) {
            object.totalItemCount = element.getAsInt();
        }
        element = jsonObject.get("orderFormItemList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            object.orderFormItemList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Each entry must be a JSON object or JSON null, which is skipped. Entries are
                // handed to Api_ORDERS_OrderFormItem.deserialize in array order.
                JsonElement __element = array.get(i);
                if (__element == null || __element.isJsonNull()) continue;
                JsonObject __jsonObject = __element.getAsJsonObject();
                if (__jsonObject == null || __jsonObject.isJsonNull()) continue;
                object.orderFormItemList.add(com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderFormItem.deserialize(__jsonObject));
            }
        }
        return object;
    }

}
