/*
 * Pairs a type string with a ProductItem, mapped to and from JSON through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** One recommended entry: its type and the product it wraps. */
public class ProductWrapper implements JsonSerializable {
    public String type;
    /**
     * Gson fills this whatever the type is; nothing here branches on type.
     */
    public ProductItem item;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductWrapper deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductWrapper.class);
    }
}
