/*
 * Maps one category node to and from JSON through the shared GSON. Both children and bannerList
 * hold further CategoryItem objects, so Gson reads the whole subtree recursively in one pass.
 */
package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A category and its children. */
public class CategoryItem implements JsonSerializable {
    public int id;
    public String name;
    public String imageUrl;
    public String linkUrl;
    /**
     * Null when the key is missing and empty when the JSON gives an empty array.
     */
    public List<CategoryItem> children;
    public String dataType;
    public List<CategoryItem> bannerList;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryItem.class);
    }
}
