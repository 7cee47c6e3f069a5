/*
 * Wraps the top-level list of category trees. deserialize hands the JsonObject to GSON, and that
 * call also builds every nested CategoryItem, while null input yields null.
 */
package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The category tree. */
public class CategoryListResponse implements JsonSerializable {
    public List<CategoryItem> categoryList;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryListResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryListResponse.class);
    }
}
