/*
 * Maps one SKU with its spec description, spec values, thumbnail, price info and custom text to
 * and from JSON through the inherited GSON instance, nested CustomInfo included.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** One SKU of a product: its spec values, prices and images. */
public class SkuInfo implements JsonSerializable {
    public int id;
    public String specDescription;
    /**
     * Read from a JSON array of integers; a missing key leaves it null.
     */
    public int[] values;
    public ImageInfo thumbnailImage;
    public PriceInfo priceInfo;
    public CustomInfo customInfo;

    /**
     * Static, so GSON can create it without an enclosing SkuInfo.
     */
    public static class CustomInfo {
        public String description;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SkuInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SkuInfo.class);
    }
}
