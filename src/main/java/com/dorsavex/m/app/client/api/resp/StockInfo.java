/*
 * Maps one SKU's stock, prices and VIP flag to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The stock and prices of one SKU. */
public class StockInfo implements JsonSerializable {
    public int skuId;
    public int stock;
    public int price;
    public int vipPrice;
    /**
     * A long while the other prices are ints, so it holds values beyond the int range.
     */
    public long dailyPrice;
    public boolean vip;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static StockInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, StockInfo.class);
    }
}
