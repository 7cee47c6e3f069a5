/*
 * Holds a price range as doubles and two Price objects of long values (sale, daily and VIP). Gson
 * fills the nested class, which has no serialize of its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The prices of a SKU or a pre-sale. */
public class PriceInfo implements JsonSerializable {
    public double minPrice;
    public double maxPrice;
    /**
     * price and priceDetail have the same shape; either one is null when its key is absent.
     */
    public Price price;
    public Price priceDetail;

    public static class Price {
        public long salePrice;
        public long dailyPrice;
        public long vipPrice;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PriceInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PriceInfo.class);
    }
}
