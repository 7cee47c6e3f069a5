/*
 * Identifies a cart line change by skuId and spuId, together with the new count, a customize
 * number and extra info text. GSON converts it, and null input to deserialize gives null.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A change of a cart line's SKU. */
public class CartSkuChange implements JsonSerializable {
    public int skuId;
    public int spuId;
    public int count;
    public int customize;
    public String extraInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CartSkuChange deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CartSkuChange.class);
    }
}
