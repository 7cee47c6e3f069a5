/*
 * Carries one page of order history: two paging counts and a list of order items, each converted
 * through the item type's own serialize and deserialize. serialize always writes both counts, and
 * writes the list only when it is non-null, skipping null entries. deserialize rebuilds the list
 * element by element, so the items and their nested fields round-trip through the item type.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_HistoryOrderListResponse implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    /**
     * Held as a double, so it is written as a number such as 3.0, and a JSON integer 3 reads back
     * as 3.0.
     */
    public double totalPages;
    public int totalItemCount;
    public java.util.List<Api_ORDERS_OrderFormItem> historyOrderList;

    public static Api_ORDERS_HistoryOrderListResponse deserialize(final String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("totalPages", totalPages);
        json.addProperty("totalItemCount", totalItemCount);
        // A null list leaves out the key. An empty list writes [], which reads back as an empty
        // list rather than null.
        if (historyOrderList != null) {
            com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
            for (Api_ORDERS_OrderFormItem item : historyOrderList) {
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            json.add("historyOrderList", jsonArray);
        }
        return json;
    }

    public static Api_ORDERS_HistoryOrderListResponse deserialize(final com.google.gson.JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_ORDERS_HistoryOrderListResponse result = new Api_ORDERS_HistoryOrderListResponse();
        {
            com.google.gson.JsonElement j_key = json.get("totalPages");
            if (j_key != null && !j_key.isJsonNull()) {
                result.totalPages = j_key.getAsDouble();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("totalItemCount");
            if (j_key != null && !j_key.isJsonNull()) {
                result.totalItemCount = j_key.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("historyOrderList");
            if (j_key != null && !j_key.isJsonNull()) {
                com.google.gson.JsonArray jsonArray = j_key.getAsJsonArray();
                int size = jsonArray.size() ;
                result.historyOrderList = new java.util.ArrayList<>(size);
                for (int i=0; i<size; i++) {
                    // Each element is taken as a JSON object and passed to the item deserializer,
                    // so an array of n objects gives n items in the same order.
                    com.google.gson.JsonObject item = jsonArray.get(i).getAsJsonObject();
                    if (item == null || item.isJsonNull()) continue;
                    result.historyOrderList.add(Api_ORDERS_OrderFormItem.deserialize(item));
                }
            }
        }
        return  result;
    }

}
