/*
 * Holds one page of category products with a total count; Gson fills both, and totalCount stays 0
 * when the key is absent, whatever the list holds.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A page of a category's products. */
public class CategoryProductPage implements JsonSerializable {
    public List<ProductInfo> products;
    public int totalCount;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryProductPage deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryProductPage.class);
    }
}
