/*
 * Holds one page of reviews plus paging data. Each review stays a raw JsonObject, so its fields
 * are read by the caller.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A product's reviews, page by page. */
public class ProductReviews implements JsonSerializable {
    public List<JsonObject> reviews;
    public int totalCount;
    public int pageSize;
    /**
     * Read as sent, not derived from totalCount and pageSize.
     */
    public boolean hasMore;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductReviews deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductReviews.class);
    }
}
