/*
 * Carries three price figures as doubles and converts them to and from JSON. serialize always
 * writes all three keys, so a default instance produces zeros rather than omitting them.
 * deserialize(JsonObject) reads each key with getAsDouble and leaves any absent or null key at
 * 0.0. The string overload returns null for null or empty text and otherwise parses and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ReCalPriceResponse implements JsonSerializable {

    public double couponDiscount;
    public double totalDiscount;
    public double totalActualPrice;
    public static Api_ORDERS_ReCalPriceResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        root.addProperty("couponDiscount", couponDiscount);
        root.addProperty("totalDiscount", totalDiscount);
        root.addProperty("totalActualPrice", totalActualPrice);
        return root;
    }
    public static Api_ORDERS_ReCalPriceResponse deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_ReCalPriceResponse value = new Api_ORDERS_ReCalPriceResponse();
        JsonElement jsonElement;
        jsonElement = root.get("couponDiscount");
        // getAsDouble also accepts a JSON string holding a number, so "12.5" becomes 12.5 just as
        // the number 12.5 would.
        if (jsonElement != null && !jsonElement.isJsonNull()) value.couponDiscount = jsonElement.getAsDouble();
        jsonElement = root.get("totalDiscount");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.totalDiscount = jsonElement.getAsDouble();
        jsonElement = root.get("totalActualPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.totalActualPrice = jsonElement.getAsDouble();
        return value;
    }
}
