/*
 * Holds one product card of a flash sale, with its display text, link, price and sales-play tags.
 * serialize and deserialize are Gson mirrors of each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A product of a flash sale or of today's news (check-in page). */
public class FlashSaleProduct implements JsonSerializable {
    /**
     * Reads as 0, the int default, when the key is absent.
     */
    public int id;
    public String title;
    public String subTitle;
    public String imageUrl;
    public String linkUrl;
    public String spm;
    /**
     * A string shown as sent; no arithmetic is done on it here.
     */
    public String price;
    public String tagType;
    public boolean showTagsInline;
    public List<PlayMethodTag> tags;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FlashSaleProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FlashSaleProduct.class);
    }
}
