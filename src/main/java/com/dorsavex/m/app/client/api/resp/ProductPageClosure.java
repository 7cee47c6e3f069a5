/*
 * Holds one page of food orders with a success flag and the total count. Gson parses each element
 * of list as a ProductLoopClosure.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** One page of food orders. */
public class ProductPageClosure implements JsonSerializable {
    /**
     * Reads as false when the key is absent.
     */
    public boolean success;
    public List<ProductLoopClosure> list;
    public int total;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductPageClosure deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductPageClosure.class);
    }
}
