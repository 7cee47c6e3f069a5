/*
 * Groups order SKUs under a title and supplier name and converts the group to and from JSON
 * through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The goods of an order from one supplier. */
public class SkuGroup implements JsonSerializable {
    public String title;
    public String supplierName;
    public List<OrderSku> skus;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SkuGroup deserialize(JsonObject json) {
        // Each OrderSku in skus is built in the same GSON pass.
        return json == null ? null : GSON.fromJson(json, SkuGroup.class);
    }
}
