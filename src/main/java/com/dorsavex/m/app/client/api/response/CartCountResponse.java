/*
 * Reads a cart count from JSON by hand instead of through GSON, accepting either of two keys.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** How many goods are in the user's cart. */
public class CartCountResponse implements JsonSerializable {
    public int count;

    public static CartCountResponse deserialize(JsonObject json) {
        if (json == null) return null;
        // "value" wins over "count": {"value":3,"count":5} gives 3, {"count":5} gives 5, {} gives
        // 0; a JSON null under the chosen key makes getAsInt throw.
        CartCountResponse r = new CartCountResponse();
        // cart.getCartTotalQty answers {"value": n}.
        r.count = json.has("value") ? json.get("value").getAsInt() : json.has("count") ? json.get("count").getAsInt() : 0;
        return r;
    }

    @Override
    public JsonObject serialize() {
        // Writes the field as "count", which deserialize reads back.
        return GSON.toJsonTree(this).getAsJsonObject();
    }
}
