/*
 * Holds three prices as doubles, mapped to and from JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product's prices. */
public class ProductPriceInfo implements JsonSerializable {
    /**
     * Each price defaults to 0.0 when its key is absent.
     */
    public double price;
    public double originalPrice;
    public double vipPrice;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductPriceInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductPriceInfo.class);
    }
}
