/*
 * Holds one promotion product and maps it to and from JSON with the shared GSON instance under
 * Gson's default field naming.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product of a food promotion. */
public class ActivityProduct implements JsonSerializable {
    public int id;
    public int spuId;
    public String name;
    public Api_PRODUCT_StockPrice3 price;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ActivityProduct deserialize(JsonObject json) {
        // A null object gives null, not an empty product.
        return json == null ? null : GSON.fromJson(json, ActivityProduct.class);
    }
}
