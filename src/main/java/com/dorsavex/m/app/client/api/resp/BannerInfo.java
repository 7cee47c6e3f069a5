package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A banner of the product page. */
public class BannerInfo implements JsonSerializable {
    public int type;
    public String imageUrl;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static BannerInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BannerInfo.class);
    }
}
