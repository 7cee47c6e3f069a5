/*
 * Describes a cart line under edit, including its purchase limit, and is converted through the
 * shared GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A cart line that is being edited. */
public class CartSkuInfo implements JsonSerializable {
    /**
     * A long, unlike the int skuId and spuId.
     */
    public long itemId;
    public int skuId;
    public int spuId;
    public int count;
    public boolean customize;
    public LimitInfo limitInfo;

    /**
     * Null when the JSON has no limit; limitCount then cannot be read.
     */
    public static class LimitInfo {
        public String limitType;
        public int limitCount;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CartSkuInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CartSkuInfo.class);
    }
}
