/*
 * Carries the inputs for rendering an order, a string field named other and a numeric
 * userCouponId, and maps them to and from JSON. serialize always writes userCouponId, so an unset
 * id goes out as 0, while other is written only when it is non-null. deserialize(JsonObject)
 * restores each field only when its key is present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_RenderOrderRequest implements JsonSerializable {

    public String other;
    public int userCouponId;
    public static Api_ORDERS_RenderOrderRequest deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(other != null) root.addProperty("other", other);
        root.addProperty("userCouponId", userCouponId);
        return root;
    }
    public static Api_ORDERS_RenderOrderRequest deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_RenderOrderRequest value = new Api_ORDERS_RenderOrderRequest();
        JsonElement jsonElement;
        jsonElement = root.get("other");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.other = jsonElement.getAsString();
        jsonElement = root.get("userCouponId");
        // getAsInt also parses a numeric string, so "42" becomes 42; an absent or null key keeps
        // the default 0.
        if (jsonElement != null && !jsonElement.isJsonNull()) value.userCouponId = jsonElement.getAsInt();
        return value;
    }
}
