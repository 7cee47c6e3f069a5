/*
 * Holds one bought SKU of an order. It carries the prices and their descriptions as display
 * strings, the quantity, a serial code, an after-sale tip with its colour, and lists of tags and
 * activities.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** One bought SKU of an order. */
public class OrderSku implements JsonSerializable {
    public String name;
    public String imageUrl;
    public String optionsText;
    /**
     * Prices are strings shown as sent; no arithmetic is done on them here.
     */
    public String finalPrice;
    public String priceDesc;
    public String originalPrice;
    public String originalPriceDesc;
    /**
     * Reads as 0 when the key is absent.
     */
    public int quantity;
    public String snCode;
    public String afterSaleTip;
    public String afterSaleTipColor;
    public List<SkuTag> tags;
    public List<SkuActivity> activities;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static OrderSku deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, OrderSku.class);
    }
}
