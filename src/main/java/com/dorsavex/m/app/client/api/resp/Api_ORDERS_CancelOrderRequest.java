/*
 * Holds a cancel-order request made of an order number and a cancel reason. serialize writes
 * whichever of the two strings is non-null, and deserialize reads them back, with the String
 * overload parsing first and delegating.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CancelOrderRequest implements JsonSerializable {
    public String cancelReason; // 取消理由
    public String orderNum; // 订单号

    public static Api_ORDERS_CancelOrderRequest deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (cancelReason != null)
            json.addProperty("cancelReason", cancelReason);
        if (orderNum != null)
            json.addProperty("orderNum", orderNum);

        return json;
    }

    public static Api_ORDERS_CancelOrderRequest deserialize(JsonObject json) {
        // An instance with both fields null serializes to {}, and {} reads back as null rather
        // than as an empty instance, so that round trip does not return an object.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_ORDERS_CancelOrderRequest result = new Api_ORDERS_CancelOrderRequest();

        JsonElement cancelReason = json.get("cancelReason");
        if (cancelReason != null && !cancelReason.isJsonNull())
        result.cancelReason = cancelReason.getAsString();
        JsonElement orderNum = json.get("orderNum");
        if (orderNum != null && !orderNum.isJsonNull())
        result.orderNum = orderNum.getAsString();

        return result;
    }

}
