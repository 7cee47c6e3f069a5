/*
 * Holds one product card. It has overlapping pairs of fields: id and productId, desc and
 * description, imageUrl and thumbUrl. Gson fills only the keys that are present, so the other
 * field of a pair stays null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product card (category lists, the head of the similar-products page). */
public class ProductInfo implements JsonSerializable {
    public int id;
    public int productId;
    public String title;
    public String subTitle;
    public String desc;
    public String description;
    public String spec;
    public String imageUrl;
    public String thumbUrl;
    public String linkUrl;
    /**
     * price is the display string and priceValue is the number; each is read independently of the
     * other.
     */
    public String price;
    public double priceValue;
    /**
     * Reads as false when the key is absent.
     */
    public boolean priceVisible;
    public String exposeKey;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductInfo.class);
    }
}
