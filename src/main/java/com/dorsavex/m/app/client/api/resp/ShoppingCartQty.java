/*
 * Holds the cart quantity and converts it to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** How many goods are in the user's cart. */
public class ShoppingCartQty implements JsonSerializable {
    public int quantity;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ShoppingCartQty deserialize(JsonObject json) {
        // Null input gives null; a response without quantity yields 0.
        return json == null ? null : GSON.fromJson(json, ShoppingCartQty.class);
    }
}
