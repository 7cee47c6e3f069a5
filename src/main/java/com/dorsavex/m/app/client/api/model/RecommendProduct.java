package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A recommended product (cart, star products). */
public class RecommendProduct implements JsonSerializable {
    public String name;
    public String description;
    public double price;
    public String extra;
    public int id;
    public String title;
    public String imageUrl;
    public String linkUrl;
    public String priceInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RecommendProduct.class);
    }
}
