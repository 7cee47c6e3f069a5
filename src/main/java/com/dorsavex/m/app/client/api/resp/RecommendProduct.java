/*
 * Models one recommendation card with display texts, links and flags, and converts it to and from
 * JSON through the inherited GSON instance; fields map to keys by name under GSON's naming policy.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A recommended product card. */
public class RecommendProduct implements JsonSerializable {
    public String extra;
    /**
     * A numeric double, so fractional prices are kept; priceInfo is a separate string and is not
     * derived from it here.
     */
    public double price;
    public String description;
    public String name;
    public String priceInfo;
    public String linkUrl;
    public int id;
    public String title;
    public String subtitle;
    public String detail;
    public String imageUrl;
    public String priceKey;
    public String targetUrl;
    public String exposeKey;
    public boolean similarAvailable;
    public boolean deletable;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RecommendProduct.class);
    }
}
