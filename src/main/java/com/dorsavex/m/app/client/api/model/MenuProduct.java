/*
 * Describes a menu product with names, image, a state code and a nested price object, mapped to
 * and from JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product of a food menu. */
public class MenuProduct implements JsonSerializable {
    public int productId;
    public String name;
    public String secondTitle;
    public String imageUrl;
    /**
     * Gson builds this from the nested object using the fields of Api_PRODUCT_StockPrice3.
     */
    public Api_PRODUCT_StockPrice3 priceInfo;
    public int state;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static MenuProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MenuProduct.class);
    }
}
