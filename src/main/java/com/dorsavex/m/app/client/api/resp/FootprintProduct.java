/*
 * Holds one recently viewed product with its display data and the day it was seen. It also carries
 * flags for group-buy, crowd-funding, tags and similar products, and Gson maps each field by name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product in the user's footprints (recently viewed), with the day it was viewed. */
public class FootprintProduct implements JsonSerializable {
    public int productId;
    public String productName;
    public String thumbnail;
    public String priceInfo;
    public String linkUrl;
    public String trackInfo;
    /**
     * The day is kept as a string, exactly as sent, and is not parsed into a date.
     */
    public String date;
    /**
     * Booleans missing from the JSON read as false.
     */
    public boolean groupBuy;
    public boolean crowdfunding;
    public boolean tagHidden;
    public boolean tagActive;
    public boolean hasSimilar;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FootprintProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FootprintProduct.class);
    }
}
