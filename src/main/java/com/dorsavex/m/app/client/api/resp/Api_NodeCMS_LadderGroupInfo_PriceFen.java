/*
 * Carries eleven int price values for a ladder-group entry, which holds them in its priceFen
 * field, and converts them to and from a Gson JsonObject. Every field is a primitive int.
 * serialize therefore always emits all eleven keys, and deserialize leaves any missing or null key
 * at 0. Once read, a price of 0 cannot be told apart from an absent one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_LadderGroupInfo_PriceFen implements JsonSerializable {
    public int marketPriceFen;
    public int promotionPriceFen;
    public int vipPriceFen;
    public int svipPriceFen;
    public int dailyPriceFen;
    public int v1PriceFen;
    public int v2PriceFen;
    public int v3PriceFen;
    public int v4PriceFen;
    public int v5PriceFen;
    public int yvipPriceFen;

    public Api_NodeCMS_LadderGroupInfo_PriceFen () {
    }

    /**
     * Null or zero-length text gives null. Text that parses to something other than a JSON object
     * throws from getAsJsonObject.
     */
    public static Api_NodeCMS_LadderGroupInfo_PriceFen deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * The output always has exactly eleven keys and is never empty, so passing it back to
     * deserialize(JsonObject) always yields an instance rather than null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("marketPriceFen", marketPriceFen);
        json.addProperty("promotionPriceFen", promotionPriceFen);
        json.addProperty("vipPriceFen", vipPriceFen);
        json.addProperty("svipPriceFen", svipPriceFen);
        json.addProperty("dailyPriceFen", dailyPriceFen);
        json.addProperty("v1PriceFen", v1PriceFen);
        json.addProperty("v2PriceFen", v2PriceFen);
        json.addProperty("v3PriceFen", v3PriceFen);
        json.addProperty("v4PriceFen", v4PriceFen);
        json.addProperty("v5PriceFen", v5PriceFen);
        json.addProperty("yvipPriceFen", yvipPriceFen);
        return json;
    }

    /**
     * Returns null for null or {}. An object holding only unrelated keys, such as {"x":1}, still
     * yields an instance with every price at 0.
     */
    public static Api_NodeCMS_LadderGroupInfo_PriceFen deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_LadderGroupInfo_PriceFen item = new Api_NodeCMS_LadderGroupInfo_PriceFen();
        JsonElement element;
        element = json.get("marketPriceFen");
        if (element != null && !element.isJsonNull()) {
            // getAsInt also parses a JSON string of digits, so "1990" gives 1990; a non-numeric
            // string throws NumberFormatException. The same holds for each price below.
            item.marketPriceFen = element.getAsInt();
        }
        element = json.get("promotionPriceFen");
        if (element != null && !element.isJsonNull()) {
            item.promotionPriceFen = element.getAsInt();
        }
        element = json.get("vipPriceFen");
        if (element != null && !element.isJsonNull()) {
            item.vipPriceFen = element.getAsInt();
        }
        element = json.get("svipPriceFen");
        if (element != null && !element.isJsonNull()) {
            item.svipPriceFen = element.getAsInt();
        }
        element = json.get("dailyPriceFen");
        if (element != null && !element.isJsonNull()) {
            item.dailyPriceFen = element.getAsInt();
        }
        element = json.get("v1PriceFen");
        if (element != null && !element.isJsonNull()) {
            item.v1PriceFen = element.getAsInt();
        }
        element = json.get("v2PriceFen");
        if (element != null && !element.isJsonNull()) {
            item.v2PriceFen = element.getAsInt();
        }
        element = json.get("v3PriceFen");
        if (element != null && !element.isJsonNull()) {
            item.v3PriceFen = element.getAsInt();
        }
        element = json.get("v4PriceFen");
        if (element != null && !element.isJsonNull()) {
            item.v4PriceFen = element.getAsInt();
        }
        element = json.get("v5PriceFen");
        if (element != null && !element.isJsonNull()) {
            item.v5PriceFen = element.getAsInt();
        }
        element = json.get("yvipPriceFen");
        if (element != null && !element.isJsonNull()) {
            item.yvipPriceFen = element.getAsInt();
        }
        return item;
    }

}
