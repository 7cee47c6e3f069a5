/*
 * Wraps a list of RecommendProduct from the resp package, read from and written to JSON by the
 * inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Star products. */
public class RecommendProductResponse implements JsonSerializable {
    /**
     * Gson fills each element as a RecommendProduct; an absent key leaves the list null.
     */
    public List<RecommendProduct> products;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendProductResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RecommendProductResponse.class);
    }
}
