/*
 * Adds a nested Coupon to the store coupon fields, and reads from either a JSON string or a JSON
 * tree through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A food coupon, or a live room coupon (coupon.code). */
public class CouponInfo implements JsonSerializable {
    public int id;
    public String couponCode;
    public double offAmount;
    public String amountDesc;
    public String useTime;
    public boolean received;
    public boolean runOut;
    /**
     * Typed as the nested CouponInfo.Coupon, not the Coupon class of this package.
     */
    public Coupon coupon;

    public static class Coupon {
        public String code;
        public String name;
        /**
         * Boxed Double, so a missing price stays null rather than 0.
         */
        public Double price;
        public String description;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CouponInfo parse(String json) {
        // Null text gives null, as deserialize does for a null tree.
        return json == null ? null : GSON.fromJson(json, CouponInfo.class);
    }

    public static CouponInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CouponInfo.class);
    }
}
