/*
 * Converts a reply holding a show flag, display texts and VIP card price and coupon numbers
 * between a Gson JsonObject and public fields. The String deserialize parses text and hands it to
 * the JsonObject overload, which fills a fresh instance from each present, non-null key. serialize
 * writes the same keys back. The flag and the four ints are always written; the three strings only
 * when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_TradePersuadeVipResponse implements JsonSerializable{
    public static Api_TRADE_TradePersuadeVipResponse deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json_object = parser.parse(json).getAsJsonObject();
        return deserialize(json_object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_object = new JsonObject();
        json_object.addProperty("show", show);
        if(persuadeVipDesc != null) {
            json_object.addProperty("persuadeVipDesc", persuadeVipDesc);
        }
        // discountAmount is a String, not a number, so it is carried as text. A numeric JSON value
        // such as 12 is read back as "12" by getAsString.
        if(discountAmount != null) {
            json_object.addProperty("discountAmount", discountAmount);
        }
        if(secondaryScreenPersuadeVipDesc != null) {
            json_object.addProperty("secondaryScreenPersuadeVipDesc", secondaryScreenPersuadeVipDesc);
        }
        // The price fields are ints, and unset ones go out as 0, the same as an explicit zero
        // price.
        json_object.addProperty("vipCardOriginalPrice", vipCardOriginalPrice);
        json_object.addProperty("vipCardPrice", vipCardPrice);
        json_object.addProperty("vipCardCouponDiscountAmount", vipCardCouponDiscountAmount);
        json_object.addProperty("vipShopCouponId", vipShopCouponId);
        return json_object;
    }

    public static Api_TRADE_TradePersuadeVipResponse deserialize(JsonObject json_object) {
        // An empty object returns null, so a caller reading show needs a null check first.
        if(json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_TRADE_TradePersuadeVipResponse ret = new Api_TRADE_TradePersuadeVipResponse();
        JsonElement json_element;

        json_element = json_object.get("show");
        if(json_element!=null && !json_element.isJsonNull()) {
            // If show is absent, the field stays false. A string value is parsed by getAsBoolean
            // and is true only for the text true.
            ret.show = json_element.getAsBoolean();
        }

        json_element = json_object.get("persuadeVipDesc");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.persuadeVipDesc = json_element.getAsString();
        }

        json_element = json_object.get("discountAmount");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.discountAmount = json_element.getAsString();
        }

        json_element = json_object.get("secondaryScreenPersuadeVipDesc");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.secondaryScreenPersuadeVipDesc = json_element.getAsString();
        }

        json_element = json_object.get("vipCardOriginalPrice");
        if(json_element!=null && !json_element.isJsonNull()) {
            // getAsInt throws on non-numeric values. A fractional number is narrowed rather than
            // rejected: 12.7 becomes 12.
            ret.vipCardOriginalPrice = json_element.getAsInt();
        }

        json_element = json_object.get("vipCardPrice");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.vipCardPrice = json_element.getAsInt();
        }

        json_element = json_object.get("vipCardCouponDiscountAmount");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.vipCardCouponDiscountAmount = json_element.getAsInt();
        }

        json_element = json_object.get("vipShopCouponId");
        if(json_element!=null && !json_element.isJsonNull()) {
            // vipShopCouponId stays 0 when absent, so after parsing 0 is the unset value.
            ret.vipShopCouponId = json_element.getAsInt();
        }

        return ret;
    }

    public boolean show;
    public String persuadeVipDesc;
    public String discountAmount;
    public String secondaryScreenPersuadeVipDesc;
    public int vipCardOriginalPrice;
    public int vipCardPrice;
    public int vipCardCouponDiscountAmount;
    public int vipShopCouponId;

}
