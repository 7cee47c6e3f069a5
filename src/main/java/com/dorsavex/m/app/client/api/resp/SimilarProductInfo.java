/*
 * Groups a source product with its similar products, info texts and paging data, all read from one
 * JSON object by the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Similar products of a product, page by page. */
public class SimilarProductInfo implements JsonSerializable {
    /**
     * Unqualified, so this is the ProductInfo of this package, not the one in the response
     * package.
     */
    public ProductInfo product;
    public List<SimilarProduct> products;
    public List<String> infos;
    public String strategy;
    public String traceId;
    public int total;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SimilarProductInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SimilarProductInfo.class);
    }
}
