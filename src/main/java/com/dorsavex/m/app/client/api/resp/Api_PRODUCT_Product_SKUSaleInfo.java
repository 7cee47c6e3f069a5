/*
 * Holds price figures, a nested price-info object and two flags for one stock-keeping entry, and
 * converts them to and from Gson JSON. serialize writes all five doubles and both booleans
 * unconditionally, and adds priceInfo only when it is set. deserialize copies each key that is
 * present and not JSON null, and leaves Java defaults for the rest. The String deserialize returns
 * null for null or empty text and otherwise forwards the parsed object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_Product_SKUSaleInfo implements JsonSerializable {
    /**
     * Prices are doubles, so they carry binary floating-point precision: a JSON 19.9 is stored as
     * the nearest double, not as an exact decimal.
     */
    public double price;
    public double marketPrice;
    public double vipPrice;
    public double svipPrice;
    public double dailyPrice;
    public Api_PRODUCT_SKUPriceInfo priceInfo;
    public boolean onSale;
    public boolean isCustomized;


    public static Api_PRODUCT_Product_SKUSaleInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Primitives have no null state, so an unset price serializes as 0.0 and cannot be told
        // apart from a real zero after a round trip.
        json.addProperty("price", price);
        json.addProperty("marketPrice", marketPrice);
        json.addProperty("vipPrice", vipPrice);
        json.addProperty("svipPrice", svipPrice);
        json.addProperty("dailyPrice", dailyPrice);
        if (priceInfo != null) json.add("priceInfo", priceInfo.serialize());
        json.addProperty("onSale", onSale);
        json.addProperty("isCustomized", isCustomized);
        return json;
    }

    /**
     * A missing onSale or isCustomized key yields false, the same as an explicit false, so callers
     * cannot tell whether the flag was sent.
     */
    public static Api_PRODUCT_Product_SKUSaleInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCT_Product_SKUSaleInfo result = new Api_PRODUCT_Product_SKUSaleInfo();
        JsonElement json_price = json.get("price");
        if (json_price != null && !json_price.isJsonNull()) result.price = json_price.getAsDouble();
        JsonElement json_marketPrice = json.get("marketPrice");
        if (json_marketPrice != null && !json_marketPrice.isJsonNull()) result.marketPrice = json_marketPrice.getAsDouble();
        JsonElement json_vipPrice = json.get("vipPrice");
        if (json_vipPrice != null && !json_vipPrice.isJsonNull()) result.vipPrice = json_vipPrice.getAsDouble();
        JsonElement json_svipPrice = json.get("svipPrice");
        if (json_svipPrice != null && !json_svipPrice.isJsonNull()) result.svipPrice = json_svipPrice.getAsDouble();
        JsonElement json_dailyPrice = json.get("dailyPrice");
        if (json_dailyPrice != null && !json_dailyPrice.isJsonNull()) result.dailyPrice = json_dailyPrice.getAsDouble();
        JsonElement json_priceInfo = json.get("priceInfo");
        // priceInfo stays null when absent; otherwise the nested object is passed to its own
        // deserialize.
        if (json_priceInfo != null && !json_priceInfo.isJsonNull()) result.priceInfo = Api_PRODUCT_SKUPriceInfo.deserialize(json_priceInfo.getAsJsonObject());
        JsonElement json_onSale = json.get("onSale");
        if (json_onSale != null && !json_onSale.isJsonNull()) result.onSale = json_onSale.getAsBoolean();
        JsonElement json_isCustomized = json.get("isCustomized");
        if (json_isCustomized != null && !json_isCustomized.isJsonNull()) result.isCustomized = json_isCustomized.getAsBoolean();
        return result;
    }
}
