/*
 * Carries the two paging ints of an order-list query to and from a Gson JsonObject. The String
 * overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_GetOrderListRequest implements JsonSerializable {
    public int pageIndex;
    public int pageSize;

    public static Api_ORDERS_GetOrderListRequest deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Both values are always written, so an unset request sends pageIndex 0 and pageSize 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageIndex", pageIndex);
        jsonObject.addProperty("pageSize", pageSize);
        return jsonObject;
    }

    public static Api_ORDERS_GetOrderListRequest deserialize(JsonObject jsonObject) {
        // Unlike the free-pay and logistics request classes, an object with no members also
        // returns null here. So "{}" gives null rather than an instance with two zeros, while
        // {"pageSize":20} gives pageIndex 0 and pageSize 20.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_ORDERS_GetOrderListRequest request = new Api_ORDERS_GetOrderListRequest();

        JsonElement pageIndexJsonElement = jsonObject.get("pageIndex");
        if (pageIndexJsonElement != null && !pageIndexJsonElement.isJsonNull()) {
            request.pageIndex = pageIndexJsonElement.getAsInt();
        }

        JsonElement pageSizeJsonElement = jsonObject.get("pageSize");
        if (pageSizeJsonElement != null && !pageSizeJsonElement.isJsonNull()) {
            request.pageSize = pageSizeJsonElement.getAsInt();
        }

        return request;
    }

}
