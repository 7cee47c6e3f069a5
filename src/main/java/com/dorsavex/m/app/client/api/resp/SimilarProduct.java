/*
 * Maps one similar-product entry with its links and price to and from JSON through the inherited
 * GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product similar to another. */
public class SimilarProduct implements JsonSerializable {
    public int id;
    public String title;
    public String imageUrl;
    public String linkUrl;
    /**
     * Held as text, unlike the numeric price of RecommendProduct, so it is kept exactly as sent.
     */
    public String price;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SimilarProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SimilarProduct.class);
    }
}
