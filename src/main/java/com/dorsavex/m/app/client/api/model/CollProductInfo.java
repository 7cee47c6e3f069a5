/*
 * One collected product, holding its link, its description, four status flags and a nested
 * Product. GSON reads all of these, and a missing flag reads as false.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A collected product in the collection list. */
public class CollProductInfo implements JsonSerializable {
    public int id;
    public String url;
    public String desc;
    public boolean hasSimilar;
    public boolean isSoldOut;
    public boolean isOffShelf;
    public boolean isPreSale;
    public Product product;

    /**
     * priceId is held as a String, so the JSON value is not read as a number.
     */
    public static class Product {
        public String priceId;
        public String imageUrl;
        public String title;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CollProductInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CollProductInfo.class);
    }
}
