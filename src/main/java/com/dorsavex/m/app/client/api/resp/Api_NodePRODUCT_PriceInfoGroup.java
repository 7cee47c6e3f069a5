/*
 * Holds six min/max pairs of int values plus an optional string, converting them to and from a
 * flat JSON object whose keys match the field names. The string overload of deserialize parses
 * text and delegates to the JsonObject overload, which copies each key that is present and not
 * JSON null and leaves the others at 0. serialize writes all twelve ints unconditionally and
 * guidancePrice only when it is non-null. Neither direction compares a min with its max; values
 * pass through exactly as given.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PriceInfoGroup implements JsonSerializable{
    /**
     * Each min/max pair is two independent fields; nothing here keeps min below or equal to max.
     */
    public int minDailyPrice;

    public int maxDailyPrice;

    public int minGroupBuyPrice;

    public int maxGroupBuyPrice;

    public int minGroupBuyVipPrice;

    public int maxGroupBuyVipPrice;

    public int minPrice;

    public int maxPrice;

    public int minVipPrice;

    public int maxVipPrice;

    public int minTagPrice;

    public int maxTagPrice;

    /**
     * The only reference field, and so the only key that serialize may leave out.
     */
    public String guidancePrice;

    public static Api_NodePRODUCT_PriceInfoGroup deserialize(String json) {
        // Null or empty text returns null without parsing; other text must have an object root or
        // Gson throws.
        return json == null || json.length() == 0 ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // Keys are written in this fixed order; because every int is written, an unset field
        // appears as 0.
        ret.addProperty("minDailyPrice", minDailyPrice);
        ret.addProperty("maxDailyPrice", maxDailyPrice);
        ret.addProperty("minGroupBuyPrice", minGroupBuyPrice);
        ret.addProperty("maxGroupBuyPrice", maxGroupBuyPrice);
        ret.addProperty("minGroupBuyVipPrice", minGroupBuyVipPrice);
        ret.addProperty("maxGroupBuyVipPrice", maxGroupBuyVipPrice);
        ret.addProperty("minPrice", minPrice);
        ret.addProperty("maxPrice", maxPrice);
        ret.addProperty("minVipPrice", minVipPrice);
        ret.addProperty("maxVipPrice", maxVipPrice);
        ret.addProperty("minTagPrice", minTagPrice);
        ret.addProperty("maxTagPrice", maxTagPrice);
        if (guidancePrice != null) {
            ret.addProperty("guidancePrice", guidancePrice);
        }
        return ret;
    }

    public static Api_NodePRODUCT_PriceInfoGroup deserialize(JsonObject json) {
        // Returns null for an empty object, so a caller receiving {} gets no instance at all.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_PriceInfoGroup ret = new Api_NodePRODUCT_PriceInfoGroup();
        JsonElement elMinDailyPrice = json.get("minDailyPrice");
        if (elMinDailyPrice != null && !elMinDailyPrice.isJsonNull()) {
           // Given {"minDailyPrice": 100}, this sets 100 and every other int stays 0.
           ret.minDailyPrice = elMinDailyPrice.getAsInt();
        }
        JsonElement elMaxDailyPrice = json.get("maxDailyPrice");
        if (elMaxDailyPrice != null && !elMaxDailyPrice.isJsonNull()) {
           ret.maxDailyPrice = elMaxDailyPrice.getAsInt();
        }
        JsonElement elMinGroupBuyPrice = json.get("minGroupBuyPrice");
        if (elMinGroupBuyPrice != null && !elMinGroupBuyPrice.isJsonNull()) {
           // getAsInt also accepts a numeric string, so "250" becomes 250; a non-numeric string
           // throws NumberFormatException and abandons the partly filled result.
           ret.minGroupBuyPrice = elMinGroupBuyPrice.getAsInt();
        }
        JsonElement elMaxGroupBuyPrice = json.get("maxGroupBuyPrice");
        if (elMaxGroupBuyPrice != null && !elMaxGroupBuyPrice.isJsonNull()) {
           ret.maxGroupBuyPrice = elMaxGroupBuyPrice.getAsInt();
        }
        JsonElement elMinGroupBuyVipPrice = json.get("minGroupBuyVipPrice");
        if (elMinGroupBuyVipPrice != null && !elMinGroupBuyVipPrice.isJsonNull()) {
           ret.minGroupBuyVipPrice = elMinGroupBuyVipPrice.getAsInt();
        }
        JsonElement elMaxGroupBuyVipPrice = json.get("maxGroupBuyVipPrice");
        if (elMaxGroupBuyVipPrice != null && !elMaxGroupBuyVipPrice.isJsonNull()) {
           ret.maxGroupBuyVipPrice = elMaxGroupBuyVipPrice.getAsInt();
        }
        JsonElement elMinPrice = json.get("minPrice");
        if (elMinPrice != null && !elMinPrice.isJsonNull()) {
           ret.minPrice = elMinPrice.getAsInt();
        }
        JsonElement elMaxPrice = json.get("maxPrice");
        if (elMaxPrice != null && !elMaxPrice.isJsonNull()) {
           ret.maxPrice = elMaxPrice.getAsInt();
        }
        JsonElement elMinVipPrice = json.get("minVipPrice");
        if (elMinVipPrice != null && !elMinVipPrice.isJsonNull()) {
           ret.minVipPrice = elMinVipPrice.getAsInt();
        }
        JsonElement elMaxVipPrice = json.get("maxVipPrice");
        if (elMaxVipPrice != null && !elMaxVipPrice.isJsonNull()) {
           ret.maxVipPrice = elMaxVipPrice.getAsInt();
        }
        JsonElement elMinTagPrice = json.get("minTagPrice");
        if (elMinTagPrice != null && !elMinTagPrice.isJsonNull()) {
           ret.minTagPrice = elMinTagPrice.getAsInt();
        }
        JsonElement elMaxTagPrice = json.get("maxTagPrice");
        if (elMaxTagPrice != null && !elMaxTagPrice.isJsonNull()) {
           ret.maxTagPrice = elMaxTagPrice.getAsInt();
        }
        JsonElement elGuidancePrice = json.get("guidancePrice");
        if (elGuidancePrice != null && !elGuidancePrice.isJsonNull()) {
           // A numeric JSON value is returned here as its string form, so 99 becomes "99".
           ret.guidancePrice = elGuidancePrice.getAsString();
        }
        return ret;
    }

}
