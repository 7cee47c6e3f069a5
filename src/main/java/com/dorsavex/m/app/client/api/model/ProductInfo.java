/*
 * Describes a product with texts, image, link, a price string and a sale status code, mapped to
 * and from JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product of a video. */
public class ProductInfo implements JsonSerializable {
    public int id;
    public String title;
    public String subTitle;
    public String imageUrl;
    public String link;
    public String priceInfo;
    /**
     * Absent status reads as 0.
     */
    public int saleStatus;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductInfo.class);
    }
}
