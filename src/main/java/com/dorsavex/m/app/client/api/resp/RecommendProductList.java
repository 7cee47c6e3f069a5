/*
 * Wraps a list of recommended cards together with banner items, an unread count and a flag, all
 * filled in one GSON pass from the response object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Recommended products, with banners and a count of unread messages. */
public class RecommendProductList implements JsonSerializable {
    public boolean value;
    public int unreadCount;
    public List<BannerItem> banners;
    public List<RecommendProduct> products;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendProductList deserialize(JsonObject json) {
        // GSON builds each nested list as an ArrayList of its element type; a missing list stays
        // null, not empty.
        return json == null ? null : GSON.fromJson(json, RecommendProductList.class);
    }
}
