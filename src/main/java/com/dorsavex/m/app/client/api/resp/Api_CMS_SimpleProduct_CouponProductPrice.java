/*
 * Holds three integer price values and one string price, mapped to and from same-named JSON
 * members; Api_CMS_SimpleProduct reads and writes it through its couponProductPrice field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 价格信息
 */
public class Api_CMS_SimpleProduct_CouponProductPrice implements JsonSerializable {
    
    /** 活动价 */
    public int activityPriceFen;

    /** 预期价格 */
    public int expectPriceFen;

    /** 每日一折价 */
    public int dailyPrice;

    /** vip折扣价 */
    public String vipDiscountPrice;

    public static Api_CMS_SimpleProduct_CouponProductPrice deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        // The three int fields are written unconditionally, so even an unset instance serializes
        // to {"activityPriceFen":0,"expectPriceFen":0,"dailyPrice":0} and deserializes to a
        // non-null instance.
        obj.addProperty("activityPriceFen", activityPriceFen);
        obj.addProperty("expectPriceFen", expectPriceFen);
        obj.addProperty("dailyPrice", dailyPrice);
        if(vipDiscountPrice != null )obj.addProperty("vipDiscountPrice", vipDiscountPrice);
        return obj;
    }
    public static Api_CMS_SimpleProduct_CouponProductPrice deserialize(JsonObject obj){
        // An empty object returns null; for {"dailyPrice":5} the result has dailyPrice 5, the
        // other ints 0 and vipDiscountPrice null.
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_SimpleProduct_CouponProductPrice ret = new Api_CMS_SimpleProduct_CouponProductPrice();
        JsonElement amp;
        amp = obj.get("activityPriceFen");
        if(amp != null && !amp.isJsonNull()) ret.activityPriceFen = amp.getAsInt();
        amp = obj.get("expectPriceFen");
        if(amp != null && !amp.isJsonNull()) ret.expectPriceFen = amp.getAsInt();
        amp = obj.get("dailyPrice");
        if(amp != null && !amp.isJsonNull()) ret.dailyPrice = amp.getAsInt();
        amp = obj.get("vipDiscountPrice");
        // vipDiscountPrice is read as text, so a numeric member such as 9.9 becomes the string
        // "9.9" rather than failing.
        if(amp != null && !amp.isJsonNull()) ret.vipDiscountPrice = amp.getAsString();

        return ret;
    }
}
