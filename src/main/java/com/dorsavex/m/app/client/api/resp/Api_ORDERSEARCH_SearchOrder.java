/*
 * Pairs an order number string with a nested Api_ORDERS_OrderListItemResponse and converts both to
 * and from Gson objects, passing the nested part to that type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_SearchOrder implements JsonSerializable { 
    /**
     * 子订单号
     */
    public String orderNumber;
    /**
     * 订单
     */
    public Api_ORDERS_OrderListItemResponse order;

    public static Api_ORDERSEARCH_SearchOrder deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (orderNumber != null)
            jsonObject.addProperty("orderNumber", orderNumber);
        // The nested object is written only when present; its JSON shape comes entirely from the
        // nested type.
        if (order != null)
            jsonObject.add("order", order.serialize());
        return jsonObject;
    }

    public static Api_ORDERSEARCH_SearchOrder deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_SearchOrder result = new Api_ORDERSEARCH_SearchOrder();

        JsonElement orderNumber_je = jsonObject.get("orderNumber");
        if (orderNumber_je != null && !orderNumber_je.isJsonNull())
            result.orderNumber = orderNumber_je.getAsString();
        JsonElement order_je = jsonObject.get("order");
        // If the order key is present but is not a JSON object, getAsJsonObject throws, so the
        // whole parse fails instead of leaving order null.
        if (order_je != null && !order_je.isJsonNull())
            result.order = Api_ORDERS_OrderListItemResponse.deserialize(order_je.getAsJsonObject());
        return result;
    }
}
