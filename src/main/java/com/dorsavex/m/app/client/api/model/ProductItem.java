/*
 * Describes a product card with its own title, image and link plus a nested Product, mapped both
 * ways to JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product card (live room cards, CMS recommendations). */
public class ProductItem implements JsonSerializable {
    public int productId;
    public boolean showAnchorOfGuessLike;
    public String title;
    public String imageUrl;
    public String linkUrl;
    /**
     * Left null when the JSON has no product object; the top-level fields are filled independently
     * of it.
     */
    public Product product;

    public static class Product {
        public int id;
        public String title;
        public String imageUrl;
        public String linkUrl;
        /**
         * A string, unlike the numeric prices in ProductPriceInfo.
         */
        public String price;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductItem.class);
    }
}
