package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A banner (check-in page, mine page). */
public class BannerItem implements JsonSerializable {
    public String code;
    public String imageUrl;
    public String linkUrl;
    public String trackData;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static BannerItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BannerItem.class);
    }
}
