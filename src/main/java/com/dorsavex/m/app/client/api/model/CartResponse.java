/*
 * A cart answer that holds its lines and totals and is converted through the shared GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A food cart: its lines and totals. */
public class CartResponse implements JsonSerializable {
    /**
     * Each line is left as a raw JsonObject, so no typed mapping is applied to cart lines here.
     */
    public List<JsonObject> list;
    public int totalCount;
    public double totalPrice;
    public double discountAmount;
    /**
     * Returns the same list object that is held in the public field.
     */
    public List<JsonObject> getList() { return list; }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CartResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CartResponse.class);
    }
}
