/*
 * Maps one page of similar products with its trace id, strategy name and total count to and from
 * JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A page of similar products. */
public class SimilarProductPage implements JsonSerializable {
    public List<SimilarProduct> products;
    public String traceId;
    public String strategy;
    /**
     * Taken from the response; it is not derived from the size of products.
     */
    public int total;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SimilarProductPage deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SimilarProductPage.class);
    }
}
