/*
 * Holds a pre-sale's image, its lowest price, its pre-sale price range and a chart point, used to
 * draw the pre-sale price chart.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A pre-sale's prices, as the pre-sale chart shows them. */
public class PresaleSpecific implements JsonSerializable {
    public String imageUrl;
    public double lowestPrice;
    public double minPreSalePrice;
    public double maxPreSalePrice;
    /**
     * A float, unlike the double prices beside it.
     */
    public float chartPointY;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PresaleSpecific deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PresaleSpecific.class);
    }
}
