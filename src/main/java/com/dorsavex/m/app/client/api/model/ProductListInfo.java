/*
 * Wraps a list of ProductWrapper entries, converted to and from JSON through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Products of a CMS page. */
public class ProductListInfo implements JsonSerializable {
    /**
     * Gson reads each element as a ProductWrapper; an absent key leaves null.
     */
    public List<ProductWrapper> products;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductListInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductListInfo.class);
    }
}
