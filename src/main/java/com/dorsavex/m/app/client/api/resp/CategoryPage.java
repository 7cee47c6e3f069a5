/*
 * Holds the category page's two CategoryGroup lists and an optional tip tag, all read in one Gson
 * pass from a single JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The category page B: its categories, recommendations and tip. */
public class CategoryPage implements JsonSerializable {
    public List<CategoryGroup> categories;
    public List<CategoryGroup> recommends;
    public TipTag tipTag;

    /**
     * Static so Gson can build it alone; it is written only inside the page's tree.
     */
    public static class TipTag {
        public String name;
        public String linkUrl;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryPage deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryPage.class);
    }
}
