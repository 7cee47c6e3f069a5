/*
 * Holds one product of a two-column block: its id, image, tracking key and a flag for hiding its
 * tag. FlashSaleItem lists these.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product of a CMS two-column block. */
public class ProductItem2 implements JsonSerializable {
    public int productId;
    public String imageUrl;
    public String spm;
    /**
     * Reads as false when the key is absent.
     */
    public boolean hideTag;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductItem2 deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductItem2.class);
    }
}
