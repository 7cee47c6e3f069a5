/*
 * Wraps the per-SKU deposits of a pre-sale in a nested PreSaleInfo. Callers read
 * preSaleInfo.skuDeposits and must allow either level to be null when the JSON lacks it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The pre-sale of a product: its deposits per SKU. */
public class PreSaleResponse implements JsonSerializable {
    public PreSaleInfo preSaleInfo;

    /**
     * A plain nested class that Gson fills by reflection.
     */
    public static class PreSaleInfo {
        public List<PreSaleSkuDeposit> skuDeposits;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PreSaleResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PreSaleResponse.class);
    }
}
