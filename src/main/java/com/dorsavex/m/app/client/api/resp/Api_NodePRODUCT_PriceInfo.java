/*
 * Holds four int values and an optional string, converting them to and from a flat JSON object.
 * The string overload of deserialize parses text and delegates to the JsonObject overload.
 * serialize writes the ints always and the string only when non-null, so guidancePrice is the only
 * key that can be absent from the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PriceInfo implements JsonSerializable{
    public int minPrice;

    public int maxPrice;

    public int minDailyPrice;

    public int maxDailyPrice;

    public String guidancePrice;

    public static Api_NodePRODUCT_PriceInfo deserialize(String json) {
        // Null or empty text gives null before any parsing; other text must have an object root.
        return json == null || json.length() == 0 ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        ret.addProperty("minPrice", minPrice);
        ret.addProperty("maxPrice", maxPrice);
        ret.addProperty("minDailyPrice", minDailyPrice);
        ret.addProperty("maxDailyPrice", maxDailyPrice);
        // Skipping null keeps "guidancePrice" out of the output entirely, rather than writing a
        // JSON null.
        if (guidancePrice != null) {
            ret.addProperty("guidancePrice", guidancePrice);
        }
        return ret;
    }

    public static Api_NodePRODUCT_PriceInfo deserialize(JsonObject json) {
        // An empty object returns null, so a caller cannot tell {} from a missing payload.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_PriceInfo ret = new Api_NodePRODUCT_PriceInfo();
        JsonElement elMinPrice = json.get("minPrice");
        if (elMinPrice != null && !elMinPrice.isJsonNull()) {
           // A missing or null "minPrice" leaves the field at 0; {"minPrice": 990} sets it to 990.
           ret.minPrice = elMinPrice.getAsInt();
        }
        JsonElement elMaxPrice = json.get("maxPrice");
        if (elMaxPrice != null && !elMaxPrice.isJsonNull()) {
           ret.maxPrice = elMaxPrice.getAsInt();
        }
        JsonElement elMinDailyPrice = json.get("minDailyPrice");
        if (elMinDailyPrice != null && !elMinDailyPrice.isJsonNull()) {
           ret.minDailyPrice = elMinDailyPrice.getAsInt();
        }
        JsonElement elMaxDailyPrice = json.get("maxDailyPrice");
        if (elMaxDailyPrice != null && !elMaxDailyPrice.isJsonNull()) {
           ret.maxDailyPrice = elMaxDailyPrice.getAsInt();
        }
        JsonElement elGuidancePrice = json.get("guidancePrice");
        if (elGuidancePrice != null && !elGuidancePrice.isJsonNull()) {
           // getAsString also accepts a number, so 12 arrives here as the string "12".
           ret.guidancePrice = elGuidancePrice.getAsString();
        }
        return ret;
    }

}
