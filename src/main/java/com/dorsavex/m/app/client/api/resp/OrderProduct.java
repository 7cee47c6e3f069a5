/*
 * Holds one product line of an order: its id, image, name, attribute strings, unit price and
 * quantity. Both OrderListResult and ProductLoopClosure use it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A product of an order (order list, food orders). */
public class OrderProduct implements JsonSerializable {
    public int productId;
    public String imageUrl;
    public String itemName;
    public List<String> itemAttributes;
    /**
     * A double, as sent.
     */
    public double itemPrice;
    public int itemQty;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static OrderProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, OrderProduct.class);
    }
}
