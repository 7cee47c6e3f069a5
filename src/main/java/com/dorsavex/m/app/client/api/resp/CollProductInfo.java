/*
 * Holds one collected product's id, text, link, click info, group tag, four state flags and a
 * nested Product summary, all read and written by Gson reflection.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A collected product in the user's collection, grouped by a tag (low price, ...). */
public class CollProductInfo implements JsonSerializable {
    public int productId;
    public String desc;
    public String linkUrl;
    public String clickInfo;
    public String groupTag;
    public boolean lowPrice;
    public boolean hasSimilar;
    public boolean onShelf;
    public boolean soldOut;
    public Product product;

    /**
     * Static so Gson can create it without a CollProductInfo; its priceInfo is plain text.
     */
    public static class Product {
        public String thumbUrl;
        public String title;
        public String priceInfo;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CollProductInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CollProductInfo.class);
    }
}
