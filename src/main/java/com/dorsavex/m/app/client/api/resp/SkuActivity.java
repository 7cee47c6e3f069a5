/*
 * Maps a promotion type and its text to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A promotion that applied to a SKU ("NO_VIP", ...). */
public class SkuActivity implements JsonSerializable {
    /**
     * A plain string, so any type value the server sends, such as "NO_VIP", is accepted unchanged.
     */
    public String type;
    public String text;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SkuActivity deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SkuActivity.class);
    }
}
