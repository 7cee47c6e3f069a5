/*
 * Holds one flash-sale entry of a two-column block, with its product list, two-column layout data
 * and a crowd-funding object. The shared GSON instance maps each field to JSON by name in both
 * directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A flash sale item of a CMS two-column block. */
public class FlashSaleItem implements JsonSerializable {
    public String title;
    public String imageUrl;
    public String detailLink;
    public String spm;
    public List<ProductItem2> products;
    public TwoColumnData twoColumnData;
    /**
     * Kept as a raw JsonObject, so its shape is not checked during parsing.
     */
    public JsonObject crowdFunding;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FlashSaleItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FlashSaleItem.class);
    }
}
