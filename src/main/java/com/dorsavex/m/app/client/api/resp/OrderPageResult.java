/*
 * Holds one page of orders and the total number of pages. Each element is parsed as an OrderInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** One page of the order list. */
public class OrderPageResult implements JsonSerializable {
    public List<OrderInfo> orderList;
    /**
     * Reads as 0 when the key is absent.
     */
    public int totalPage;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static OrderPageResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, OrderPageResult.class);
    }
}
