/*
 * Bundles a flag with lists of banners and recommended products for the check-in page; Gson builds
 * each list element as its declared class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Banners and products (check-in page). */
public class BannerList implements JsonSerializable {
    /**
     * When the key is absent this stays false.
     */
    public boolean value;
    public List<BannerItem> banners;
    public List<RecommendProduct> products;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static BannerList deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BannerList.class);
    }
}
