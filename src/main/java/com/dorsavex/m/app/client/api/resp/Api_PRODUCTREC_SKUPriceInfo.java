/*
 * Carries six int price values to and from JSON. All six are always written, and each one that is
 * missing or null on input stays 0, so absent and zero prices look the same after parsing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTREC_SKUPriceInfo implements JsonSerializable {

    /* class members */

    public int dailyPrice;
    public int price;
    public int marketPrice;
    public int vipPrice;
    public int groupBuyPrice;
    public int groupBuyVipPrice;

    /* class methods */

    public static Api_PRODUCTREC_SKUPriceInfo deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        return Api_PRODUCTREC_SKUPriceInfo.deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // The ints are written unchanged as JSON numbers, with no unit or scale applied.
        json.addProperty("dailyPrice", this.dailyPrice);
        json.addProperty("price", this.price);
        json.addProperty("marketPrice", this.marketPrice);
        json.addProperty("vipPrice", this.vipPrice);
        json.addProperty("groupBuyPrice", this.groupBuyPrice);
        json.addProperty("groupBuyVipPrice", this.groupBuyVipPrice);

        return json;
    }

    public static Api_PRODUCTREC_SKUPriceInfo deserialize(JsonObject json) {
        // Unlike the page parameter type, an empty object still gives an instance here, with every
        // price 0.
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRODUCTREC_SKUPriceInfo self = new Api_PRODUCTREC_SKUPriceInfo();

        JsonElement attr = null;

        attr = json.get("dailyPrice");
        if (attr != null && !attr.isJsonNull()) {
            // For a fractional number getAsInt keeps only the integer part, so 12.9 becomes 12; a
            // string that is not an integer makes it throw NumberFormatException.
            self.dailyPrice = attr.getAsInt();
        }

        attr = json.get("price");
        if (attr != null && !attr.isJsonNull()) {
            self.price = attr.getAsInt();
        }

        attr = json.get("marketPrice");
        if (attr != null && !attr.isJsonNull()) {
            self.marketPrice = attr.getAsInt();
        }

        attr = json.get("vipPrice");
        if (attr != null && !attr.isJsonNull()) {
            self.vipPrice = attr.getAsInt();
        }

        attr = json.get("groupBuyPrice");
        if (attr != null && !attr.isJsonNull()) {
            self.groupBuyPrice = attr.getAsInt();
        }

        attr = json.get("groupBuyVipPrice");
        if (attr != null && !attr.isJsonNull()) {
            self.groupBuyVipPrice = attr.getAsInt();
        }

        return self;
    }

}
