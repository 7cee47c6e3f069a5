/*
 * Holds an offered coupon's details in a nested Info plus empty and received flags; Gson reads the
 * whole tree, including Info's scopes list and storeIds array, in one call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A coupon that the product page offers, and whether the user has it. */
public class CouponItem implements JsonSerializable {
    public Info info;
    public boolean empty;
    public boolean received;

    public static class Info {
        public String id;
        public String couponCodeId;
        public double amount;
        public String amountDesc;
        public String name;
        public String type;
        public String description;
        public String timeDesc;
        public List<String> scopes;
        /**
         * A JSON number outside the long range makes fromJson throw here.
         */
        public long[] storeIds;
        public String productListUrl;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CouponItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CouponItem.class);
    }
}
