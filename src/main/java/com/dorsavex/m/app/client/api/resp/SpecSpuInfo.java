/*
 * Maps a product id and title with its list of SkuInfo entries to and from JSON, GSON parsing each
 * SKU with its nested prices and images.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A product (SPU) as the spec parser reads it. */
public class SpecSpuInfo implements JsonSerializable {
    public int id;
    public String title;
    public List<SkuInfo> skus;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SpecSpuInfo deserialize(JsonObject json) {
        // Null input gives null; an absent skus key leaves the list null.
        return json == null ? null : GSON.fromJson(json, SpecSpuInfo.class);
    }
}
