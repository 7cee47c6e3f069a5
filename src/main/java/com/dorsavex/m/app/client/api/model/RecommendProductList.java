/*
 * Wraps a list of RecommendProduct from the resp package, converted to and from JSON through the
 * inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Recommended products (cart page). */
public class RecommendProductList implements JsonSerializable {
    /**
     * Same shape as RecommendProductResponse, so the two classes map identical JSON.
     */
    public List<RecommendProduct> products;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendProductList deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RecommendProductList.class);
    }
}
