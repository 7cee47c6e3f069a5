/*
 * Holds a category page's link together with its list of CategoryTabItem tabs. GSON converts the
 * whole object, including each tab, and deserialize returns null for null input.
 */
package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The tabs of a third-level category page, and its link. */
public class CategoryTabsResponse implements JsonSerializable {
    public String url;
    /**
     * Null when the JSON has no tabs key.
     */
    public List<CategoryTabItem> tabs;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryTabsResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryTabsResponse.class);
    }
}
