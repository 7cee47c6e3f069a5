/*
 * Holds, for one SKU, the deposit, the total and the VIP total as whole numbers, mapped by name
 * through Gson.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The deposit and totals of one pre-sale SKU. */
public class PreSaleSkuDeposit implements JsonSerializable {
    public int skuId;
    /**
     * These are int fields, so Gson rejects a fractional number such as 12.5 here.
     */
    public int depositAmount;
    public int totalAmount;
    public int totalVipAmount;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PreSaleSkuDeposit deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PreSaleSkuDeposit.class);
    }
}
