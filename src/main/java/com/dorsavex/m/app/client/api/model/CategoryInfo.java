/*
 * A category tab with its banners, tags and sub-category items. A single GSON.fromJson call builds
 * the three nested lists, and each one stays null when its key is missing.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A category tab of category page A, with its banners, tags and sub-categories. */
public class CategoryInfo implements JsonSerializable {
    public String biInfo;
    public int id;
    public String title;
    public List<BannerItem> banners;
    public List<CategoryTag> tags;
    public List<Category2Item> cate2Items;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryInfo.class);
    }
}
