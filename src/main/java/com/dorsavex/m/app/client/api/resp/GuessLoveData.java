/*
 * Holds the recommended product list together with tab labels. Gson parses the products into
 * ProductWrapper elements.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.m.app.client.api.model.ProductWrapper;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The "guess you like" products. */
public class GuessLoveData implements JsonSerializable {
    public List<ProductWrapper> productList;
    /**
     * Each tab is a plain label string.
     */
    public List<String> tabs;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static GuessLoveData deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, GuessLoveData.class);
    }
}
