/*
 * Converts a coupon record between a Gson JSON object and public fields: ids, amounts and flags as
 * primitives, plus descriptive and code strings. serialize writes every primitive, including the
 * deprecated discountAmount, and each non-null string under its field name. The JsonObject
 * deserialize reads the same keys back and leaves missing or JSON-null keys at Java defaults. The
 * String overload parses text and delegates to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_CouponResponse implements JsonSerializable {

    /**
     * 优惠卷id
     */
    public int id;
    /**
     * 供应商id
     */
    public int supplierId;
    /**
     * 店铺id
     */
    public int shopId;
    /**
     * 优惠券，金额描述；7折，特权用户 98折
     */
    public String amountDesc;
    /**
     * 优惠券，有效期描述
     */
    public String timeDesc;
    /**
     * 优惠券，门槛金额
     */
    public int fullAmount;
    /**
     * 优惠券，优惠金额
     */
    public int value;
    /**
     * 优惠金额
     */
    @Deprecated()
    public int discountAmount;
    /**
     * 卡券标题
     */
    public String title;
    /**
     * 优惠券描述
     */
    public String description;
    /**
     * 卡券使用提醒
     */
    public String consumeTips;
    /**
     * 卡券编码
     */
    public String code;
    /**
     * 用户优惠券Id
     */
    public int userCouponId;
    /**
     * 下单页面是否默认选中
     */
    public boolean isSelected;
    /**
     * Whether this coupon is exchanged
     */
    public boolean exchanged;
    /**
     * 用户选择后禁用提示
     */
    public String disableReason;
    /**
     * 优惠券标记，参数格式eg:12312,12312,1231
     */
    public String couponMark;
    /**
     * 真实优惠金额
     */
    public int realDiscountAmount;
    /**
     * 门槛说明
     */
    public String thresholdExplain;




    /**
     * Null or empty text returns null, as does {}, since the JsonObject overload rejects empty
     * objects; malformed or non-object text throws.
     */
    public static Api_TRADE_CouponResponse deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(text).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json =  new JsonObject();
        // Ints and booleans are always written, so a coupon with a 0 id or false flags still
        // carries those keys; only null strings are left out.
        json.addProperty("id",  this.id);
        json.addProperty("supplierId",  this.supplierId);
        json.addProperty("shopId",  this.shopId);
        if( amountDesc != null)
        {
            json.addProperty("amountDesc", this.amountDesc);
        }
        if( timeDesc != null)
        {
            json.addProperty("timeDesc", this.timeDesc);
        }
        // The amounts are plain ints with no unit conversion here; fullAmount, value,
        // discountAmount and realDiscountAmount pass through exactly as received.
        json.addProperty("fullAmount",  this.fullAmount);
        json.addProperty("value",  this.value);
        // Although marked deprecated, discountAmount is still written and read like the other
        // ints, so the key is present in both directions.
        json.addProperty("discountAmount",  this.discountAmount);
        if( title != null)
        {
            json.addProperty("title", this.title);
        }
        if( description != null)
        {
            json.addProperty("description", this.description);
        }
        if( consumeTips != null)
        {
            json.addProperty("consumeTips", this.consumeTips);
        }
        if( code != null)
        {
            json.addProperty("code", this.code);
        }
        json.addProperty("userCouponId",  this.userCouponId);
        // Both flags go out as JSON true or false, never as 1 or 0.
        json.addProperty("isSelected",  this.isSelected);
        json.addProperty("exchanged",  this.exchanged);
        if( disableReason != null)
        {
            json.addProperty("disableReason", this.disableReason);
        }
        if( couponMark != null)
        {
            // couponMark is passed through as one raw string; nothing here splits or checks its
            // contents.
            json.addProperty("couponMark", this.couponMark);
        }
        json.addProperty("realDiscountAmount",  this.realDiscountAmount);
        if( thresholdExplain != null)
        {
            json.addProperty("thresholdExplain", this.thresholdExplain);
        }
        return json;
    }

    public static Api_TRADE_CouponResponse deserialize(JsonObject json) {
        // An empty object gives null, so callers cannot get an all-default coupon from {}; any key
        // present, even an unknown one, gives an instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_TRADE_CouponResponse obj = new Api_TRADE_CouponResponse();
        JsonElement e = null;
        e = json.get("id");
        if( e != null && !e.isJsonNull())
        {
            // A non-numeric string makes getAsInt throw, and nothing here catches it.
            obj.id = e.getAsInt();
        }

        e = json.get("supplierId");
        if( e != null && !e.isJsonNull())
        {
            obj.supplierId = e.getAsInt();
        }

        e = json.get("shopId");
        if( e != null && !e.isJsonNull())
        {
            obj.shopId = e.getAsInt();
        }

        e = json.get("amountDesc");
        if( e != null && !e.isJsonNull())
        {
            obj.amountDesc = e.getAsString();
        }

        e = json.get("timeDesc");
        if( e != null && !e.isJsonNull())
        {
            obj.timeDesc = e.getAsString();
        }

        e = json.get("fullAmount");
        if( e != null && !e.isJsonNull())
        {
            obj.fullAmount = e.getAsInt();
        }

        e = json.get("value");
        if( e != null && !e.isJsonNull())
        {
            obj.value = e.getAsInt();
        }

        e = json.get("discountAmount");
        if( e != null && !e.isJsonNull())
        {
            obj.discountAmount = e.getAsInt();
        }

        e = json.get("title");
        if( e != null && !e.isJsonNull())
        {
            obj.title = e.getAsString();
        }

        e = json.get("description");
        if( e != null && !e.isJsonNull())
        {
            obj.description = e.getAsString();
        }

        e = json.get("consumeTips");
        if( e != null && !e.isJsonNull())
        {
            obj.consumeTips = e.getAsString();
        }

        e = json.get("code");
        if( e != null && !e.isJsonNull())
        {
            obj.code = e.getAsString();
        }

        e = json.get("userCouponId");
        if( e != null && !e.isJsonNull())
        {
            obj.userCouponId = e.getAsInt();
        }

        e = json.get("isSelected");
        if( e != null && !e.isJsonNull())
        {
            // getAsBoolean yields true only for JSON true or the string "true" in any letter case;
            // a numeric 1 is read as false rather than rejected.
            obj.isSelected = e.getAsBoolean();
        }

        e = json.get("exchanged");
        if( e != null && !e.isJsonNull())
        {
            obj.exchanged = e.getAsBoolean();
        }

        e = json.get("disableReason");
        if( e != null && !e.isJsonNull())
        {
            obj.disableReason = e.getAsString();
        }

        e = json.get("couponMark");
        if( e != null && !e.isJsonNull())
        {
            obj.couponMark = e.getAsString();
        }

        e = json.get("realDiscountAmount");
        if( e != null && !e.isJsonNull())
        {
            // realDiscountAmount and the deprecated discountAmount are read independently; nothing
            // here derives one from the other, so a payload with only one leaves the other at 0.
            obj.realDiscountAmount = e.getAsInt();
        }

        e = json.get("thresholdExplain");
        if( e != null && !e.isJsonNull())
        {
            // Every key read here is also written by serialize, and serialize always emits the
            // primitives, so a serialized coupon is never empty and reads back with the same field
            // values.
            obj.thresholdExplain = e.getAsString();
        }

        return obj;
    }

}
