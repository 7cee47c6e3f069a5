package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A food store's coupons and the SKUs in the user's food cart. */
public class CouponListResult implements JsonSerializable {
    public List<Coupon> coupons;
    public int[] skuIds;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CouponListResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CouponListResult.class);
    }
}
