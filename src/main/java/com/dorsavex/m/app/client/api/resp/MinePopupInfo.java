/*
 * Holds a popup for the mine page: whether to show it, its image and its link.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A popup of the mine page. */
public class MinePopupInfo implements JsonSerializable {
    /**
     * Reads as false when the key is absent.
     */
    public boolean needShow;
    public String imageUrl;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static MinePopupInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MinePopupInfo.class);
    }
}
