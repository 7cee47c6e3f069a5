/*
 * Describes one store coupon with its discount, texts and received and run-out flags, mapped to
 * JSON and back through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A coupon of a food store. */
public class Coupon implements JsonSerializable {
    public int id;
    public String couponCode;
    /**
     * Parsed as a double; an absent key gives 0.0.
     */
    public double offAmount;
    public String amountDesc;
    public String useTime;
    public boolean received;
    public boolean runOut;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static Coupon deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, Coupon.class);
    }
}
