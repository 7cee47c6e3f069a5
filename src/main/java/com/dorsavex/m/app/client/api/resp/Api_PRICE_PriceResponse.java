/*
 * Converts a record of five integers, skuId, price, tagPrice, vipPrice and svipPrice, to and from
 * a Gson JsonObject. The fields are primitives, so serialize writes every one of them. deserialize
 * leaves any absent or JSON-null field at 0, so a missing price and a price of 0 read the same.
 * The string overload only parses text and defers to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRICE_PriceResponse implements JsonSerializable {
    public int skuId;
    /**
     * Held as an int, unlike the string price of Api_PRICE_PriceCurvePicResponse.
     */
    public int price;
    public int tagPrice;
    public int vipPrice;
    public int svipPrice;

    /**
     * Null or empty text gives null. Otherwise the root must be a JSON object.
     */
    public static Api_PRICE_PriceResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        // All five keys are always present. An object with only skuId set to 5 serializes with
        // skuId 5 and the four price keys holding 0.
        JsonObject obj = new JsonObject();
        obj.addProperty("skuId", skuId);
        obj.addProperty("price", price);
        obj.addProperty("tagPrice", tagPrice);
        obj.addProperty("vipPrice", vipPrice);
        obj.addProperty("svipPrice", svipPrice);
        return obj;
    }

    public static Api_PRICE_PriceResponse deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_PriceResponse o = new Api_PRICE_PriceResponse();
        // Each field is read on its own, so any subset of keys may be present and the rest stay 0.
        JsonElement _json_skuId = obj.get("skuId");
        if(_json_skuId != null &&  ! _json_skuId.isJsonNull()) {
            o.skuId = _json_skuId.getAsInt();
        }
        JsonElement _json_price = obj.get("price");
        if(_json_price != null &&  ! _json_price.isJsonNull()) {
            o.price = _json_price.getAsInt();
        }
        JsonElement _json_tagPrice = obj.get("tagPrice");
        if(_json_tagPrice != null &&  ! _json_tagPrice.isJsonNull()) {
            o.tagPrice = _json_tagPrice.getAsInt();
        }
        JsonElement _json_vipPrice = obj.get("vipPrice");
        if(_json_vipPrice != null &&  ! _json_vipPrice.isJsonNull()) {
            o.vipPrice = _json_vipPrice.getAsInt();
        }
        JsonElement _json_svipPrice = obj.get("svipPrice");
        if(_json_svipPrice != null &&  ! _json_svipPrice.isJsonNull()) {
            o.svipPrice = _json_svipPrice.getAsInt();
        }
        return o;
    }
}
