/*
 * Carries four int values and one optional string, converting them to and from a flat JSON object
 * with the same key names. The string overload of deserialize parses text and passes the object to
 * the JsonObject overload, which sets only the keys that are present and not JSON null. serialize
 * emits the ints unconditionally and priceScene only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PriceInfoContent implements JsonSerializable{
    public int dailyPrice;
    public int directPrice;
    public int price;
    public String priceScene;
    public int tagPrice;

    public static Api_NodePRODUCT_PriceInfoContent deserialize(String json) {
        // Null or empty text returns null; a non-object root makes getAsJsonObject throw.
        return json == null || json.length() == 0 ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        ret.addProperty("dailyPrice", dailyPrice);
        ret.addProperty("directPrice", directPrice);
        ret.addProperty("price", price);
        // priceScene is the only reference field, so it alone can be missing from the output.
        if (priceScene != null) {
            ret.addProperty("priceScene", priceScene);
        }
        // Output key order follows these statements, so tagPrice comes after priceScene when both
        // are written.
        ret.addProperty("tagPrice", tagPrice);
        return ret;
    }

    public static Api_NodePRODUCT_PriceInfoContent deserialize(JsonObject json) {
        // {} and JSON null both give null, not an object of zeros.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_PriceInfoContent ret = new Api_NodePRODUCT_PriceInfoContent();
        JsonElement elDailyPrice = json.get("dailyPrice");
        if (elDailyPrice != null && !elDailyPrice.isJsonNull()) {
           ret.dailyPrice = elDailyPrice.getAsInt();
        }
        JsonElement elDirectPrice = json.get("directPrice");
        if (elDirectPrice != null && !elDirectPrice.isJsonNull()) {
           ret.directPrice = elDirectPrice.getAsInt();
        }
        JsonElement elPrice = json.get("price");
        if (elPrice != null && !elPrice.isJsonNull()) {
           // A numeric string such as "500" parses to 500; a non-numeric string throws and aborts
           // deserialization.
           ret.price = elPrice.getAsInt();
        }
        JsonElement elPriceScene = json.get("priceScene");
        if (elPriceScene != null && !elPriceScene.isJsonNull()) {
           ret.priceScene = elPriceScene.getAsString();
        }
        JsonElement elTagPrice = json.get("tagPrice");
        if (elTagPrice != null && !elTagPrice.isJsonNull()) {
           ret.tagPrice = elTagPrice.getAsInt();
        }
        return ret;
    }

}
