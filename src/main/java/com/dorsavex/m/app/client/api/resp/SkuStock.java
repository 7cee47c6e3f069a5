/*
 * Maps a SKU's stock count with its stock name and status texts to and from JSON through the
 * inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The stock of one SKU. */
public class SkuStock implements JsonSerializable {
    public int skuId;
    public int stock;
    public String stockName;
    public String stockStatus;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SkuStock deserialize(JsonObject json) {
        // Null input gives null; missing counts read as 0.
        return json == null ? null : GSON.fromJson(json, SkuStock.class);
    }
}
