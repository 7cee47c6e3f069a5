/*
 * Holds a category with its image and sub-category list; Gson builds each CategoryEntry in
 * children in the same fromJson call, and CategoryPage uses this type for two lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A category with its sub-categories (category page B). */
public class CategoryGroup implements JsonSerializable {
    public String title;
    public String imageUrl;
    public String spm;
    public List<CategoryEntry> children;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryGroup deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryGroup.class);
    }
}
