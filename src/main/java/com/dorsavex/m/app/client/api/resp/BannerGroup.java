/*
 * Wraps a list of banner items; both methods hand the whole object to Gson, and BannerInfo reuses
 * serialize as a subclass.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A group of banners (mine page). */
public class BannerGroup implements JsonSerializable {
    public List<BannerItem> items;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static BannerGroup deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BannerGroup.class);
    }
}
