/*
 * Holds pre-sale pricing fields and converts them to and from JSON. These are depositPrice,
 * tailMoneyPrice and tailMoneyStartTimeDesc as strings, plus the boolean tailMoneyCanUseCoupon.
 * Prices are kept as strings rather than numbers, so they are written and read exactly as given,
 * with no arithmetic or rounding. serialize omits each null string and always writes the boolean.
 * deserialize(JsonObject) sets only keys that are present and non-null, so tailMoneyCanUseCoupon
 * stays false when its key is absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_RenderOrderResponse_PreSaleResponse implements JsonSerializable {

    public String depositPrice;
    public String tailMoneyPrice;
    public String tailMoneyStartTimeDesc;
    public boolean tailMoneyCanUseCoupon;

    public static Api_ORDERS_RenderOrderResponse_PreSaleResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(depositPrice != null) root.addProperty("depositPrice", depositPrice);
        if(tailMoneyPrice != null) root.addProperty("tailMoneyPrice", tailMoneyPrice);
        if(tailMoneyStartTimeDesc != null) root.addProperty("tailMoneyStartTimeDesc", tailMoneyStartTimeDesc);
        root.addProperty("tailMoneyCanUseCoupon", tailMoneyCanUseCoupon);
        return root;
    }
    public static Api_ORDERS_RenderOrderResponse_PreSaleResponse deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_RenderOrderResponse_PreSaleResponse value = new Api_ORDERS_RenderOrderResponse_PreSaleResponse();
        JsonElement jsonElement;
        jsonElement = root.get("depositPrice");
        // A JSON number is accepted here too, because getAsString returns its text; the number
        // 12.50 reads back as "12.50".
        if (jsonElement != null && !jsonElement.isJsonNull()) value.depositPrice = jsonElement.getAsString();
        jsonElement = root.get("tailMoneyPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.tailMoneyPrice = jsonElement.getAsString();
        jsonElement = root.get("tailMoneyStartTimeDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) value.tailMoneyStartTimeDesc = jsonElement.getAsString();
        jsonElement = root.get("tailMoneyCanUseCoupon");
        // getAsBoolean on a string element parses it, so "true" gives true and any other text
        // gives false.
        if (jsonElement != null && !jsonElement.isJsonNull()) value.tailMoneyCanUseCoupon = jsonElement.getAsBoolean();
        return value;
    }
}
