/*
 * Converts a coupon id and its int array of product ids between a JSON object and public fields. A
 * String overload parses the text and a JsonObject overload reads the fields. serialize always
 * writes couponId, 0 included, and writes productIds only when the array is not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_TabItem_CouponProductEntity implements JsonSerializable {
    public int couponId;
    public int[] productIds;


    public static Api_NodeCMS_TabItem_CouponProductEntity deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        // Written even when 0, because an int field has no absent state. A missing key on
        // deserialize also leaves 0, so the two cases cannot be told apart.
        root.addProperty("couponId", couponId);

        if (productIds != null) {
            JsonArray productIdsArray = new JsonArray();
            for (int i : productIds) {
                productIdsArray.add(new JsonPrimitive(i));
            }
            root.add("productIds", productIdsArray);
        }

        return root;
    }

    public static Api_NodeCMS_TabItem_CouponProductEntity deserialize(JsonObject root) {
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TabItem_CouponProductEntity api = new Api_NodeCMS_TabItem_CouponProductEntity();
        JsonElement couponId_ = root.get("couponId");
        if (couponId_ != null && !couponId_.isJsonNull())
            api.couponId = couponId_.getAsInt();

        JsonElement productIds_ = root.get("productIds");
        if (productIds_ != null && !productIds_.isJsonNull()) {
            JsonArray productIdsArray = productIds_.getAsJsonArray();
            api.productIds = new int[productIdsArray.size()];
            for (int i = 0; i < api.productIds.length; i++) {
                // Elements are coerced by Gson, so [4, "9"] gives {4, 9}; a JSON null element
                // throws.
                api.productIds[i] = productIdsArray.get(i).getAsInt();
            }
        }

        return api;
    }

}
