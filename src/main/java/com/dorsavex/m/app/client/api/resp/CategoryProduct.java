package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product of a category list. */
public class CategoryProduct implements JsonSerializable {
    public int id;
    public String title;
    public String imageUrl;
    public String linkUrl;
    public String priceInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryProduct.class);
    }
}
