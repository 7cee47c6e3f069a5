/*
 * Adds a code, image, link and tracking string to the fields inherited from MineEntranceGroup, and
 * Gson reads all of them into a BannerItem.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;

/** A banner (check-in page, mine page). */
public class BannerItem extends MineEntranceGroup {
    public String code;
    public String imageUrl;
    public String linkUrl;
    public String trackData;

    public static BannerItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BannerItem.class);
    }
}
