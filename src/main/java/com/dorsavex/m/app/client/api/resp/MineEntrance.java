/*
 * Holds one entry of the mine page: a title, image, link and tracking key, mapped by Gson.
 * MineEntranceGroup collects these entries into rows.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** An entry (icon, banner) on the mine page. */
public class MineEntrance implements JsonSerializable {
    public String title;
    public String imageUrl;
    public String linkUrl;
    /**
     * Carried along for tracking; nothing in this class reads it.
     */
    public String trackingKey;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static MineEntrance deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MineEntrance.class);
    }
}
