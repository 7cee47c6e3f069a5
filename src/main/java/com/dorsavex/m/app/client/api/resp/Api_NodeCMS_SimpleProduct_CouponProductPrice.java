/*
 * Holds three int price values and one string price value, converted to and from a Gson object.
 * Each int is always written and defaults to 0 when its key is absent or JSON null.
 * vipDiscountPrice is written only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  Container clazz
*/
public class Api_NodeCMS_SimpleProduct_CouponProductPrice implements JsonSerializable {


    public int activityPriceFen;
    public int expectPriceFen;
    public int dailyPrice;
    public String vipDiscountPrice;

    public static Api_NodeCMS_SimpleProduct_CouponProductPrice deserialize(String param) {
        if (param == null || param.length() == 0) return null;
        return deserialize(new JsonParser().parse(param).getAsJsonObject());
    }

    /**
     * Because the three int keys are always written, the output is never {} and never reads back
     * as null. An all-default instance serializes to
     * {"activityPriceFen":0,"expectPriceFen":0,"dailyPrice":0}.
     */
    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
            result.addProperty("activityPriceFen",this.activityPriceFen);
            result.addProperty("expectPriceFen",this.expectPriceFen);
            result.addProperty("dailyPrice",this.dailyPrice);
        if(this.vipDiscountPrice != null) {
            result.addProperty("vipDiscountPrice",this.vipDiscountPrice);
        }
        return result;
    }

    /**
     * Only a null reference, a JsonNull or a keyless object yields null. {"dailyPrice":null} still
     * has a key, so it yields an instance with every int at 0.
     */
    public static Api_NodeCMS_SimpleProduct_CouponProductPrice deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {return null;}
        final Api_NodeCMS_SimpleProduct_CouponProductPrice result = new Api_NodeCMS_SimpleProduct_CouponProductPrice();

        JsonElement _activityPriceFen = json.get("activityPriceFen");
        // getAsInt accepts a numeric string such as "990". A non-numeric string throws
        // NumberFormatException.
        if (_activityPriceFen != null && !_activityPriceFen.isJsonNull()) {result.activityPriceFen = _activityPriceFen.getAsInt();}
        JsonElement _expectPriceFen = json.get("expectPriceFen");
        if (_expectPriceFen != null && !_expectPriceFen.isJsonNull()) {result.expectPriceFen = _expectPriceFen.getAsInt();}
        JsonElement _dailyPrice = json.get("dailyPrice");
        if (_dailyPrice != null && !_dailyPrice.isJsonNull()) {result.dailyPrice = _dailyPrice.getAsInt();}
        JsonElement _vipDiscountPrice = json.get("vipDiscountPrice");
        if (_vipDiscountPrice != null && !_vipDiscountPrice.isJsonNull()) {result.vipDiscountPrice = _vipDiscountPrice.getAsString();}
        return result;
    }


}
