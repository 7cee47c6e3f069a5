/*
 * Pairs a product id with a coupon id and an int amount, and converts the three between fields and
 * a Gson JSON object; the String overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * [优惠券]可兑换的商品id 1：n
 */
public class Api_COUPON_VoucherExchangeableSpuInfo implements JsonSerializable {
    
    // 商品id
    public int spuId;

    public int needPayAmount;

    // 券id
    public int couponId;

    public static Api_COUPON_VoucherExchangeableSpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        __json.addProperty("spuId", spuId);
        // All three ints are written unconditionally, so a default instance serializes as all
        // zeros.
        __json.addProperty("needPayAmount", needPayAmount);
        __json.addProperty("couponId", couponId);
        return __json;
    }

    public static Api_COUPON_VoucherExchangeableSpuInfo deserialize(JsonObject json) {
        // An empty object returns null; an object with only some keys yields an instance whose
        // missing ints stay 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_COUPON_VoucherExchangeableSpuInfo __value = new Api_COUPON_VoucherExchangeableSpuInfo();

        JsonElement __tmp_spuId = json.get("spuId");
        if (__tmp_spuId != null && !__tmp_spuId.isJsonNull()) {
            __value.spuId = __tmp_spuId.getAsInt();
        }
        JsonElement __tmp_needPayAmount = json.get("needPayAmount");
        if (__tmp_needPayAmount != null && !__tmp_needPayAmount.isJsonNull()) {
            // needPayAmount is read as an int with no unit conversion, so whatever unit the server
            // uses is kept unchanged.
            __value.needPayAmount = __tmp_needPayAmount.getAsInt();
        }
        JsonElement __tmp_couponId = json.get("couponId");
        if (__tmp_couponId != null && !__tmp_couponId.isJsonNull()) {
            __value.couponId = __tmp_couponId.getAsInt();
        }
        return __value;
    }
}
