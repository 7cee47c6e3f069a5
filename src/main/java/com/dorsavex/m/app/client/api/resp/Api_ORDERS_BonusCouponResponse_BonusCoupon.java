/*
 * Represents one bonus coupon with a numeric user coupon id and four optional text fields,
 * converted to and from a flat JSON object. serialize always writes userCouponId and only the
 * strings that are set. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which the list code in Api_ORDERS_BonusCouponResponse calls once per
 * array element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Coupon info
 */
public class Api_ORDERS_BonusCouponResponse_BonusCoupon implements JsonSerializable {
    public static Api_ORDERS_BonusCouponResponse_BonusCoupon deserialize(String $) {
        // Null or empty text yields null; any other text must be a JSON object or Gson throws.
        if ($ == null || $.length() == 0) return null;
        return deserialize(new JsonParser().parse($).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject $ = new JsonObject();
        // Written even when unset, so a coupon with no id goes out as 0.
        $.addProperty("userCouponId", userCouponId);
        if (orderNumDesc != null) {
            $.addProperty("orderNumDesc", orderNumDesc);
        }
        if (discountText != null) {
            $.addProperty("discountText", discountText);
        }
        if (amountDesc != null) {
            $.addProperty("amountDesc", amountDesc);
        }
        if (status != null) {
            $.addProperty("status", status);
        }
        return $;
    }
    /**
     * User coupon id
     */
    public int userCouponId;

    public String orderNumDesc;

    /**
     * Coupon discount text
     */
    public String discountText;

    /**
     * Available amount description
     */
    public String amountDesc;

    /**
     * Coupon status
     */
    public String status;

    public static Api_ORDERS_BonusCouponResponse_BonusCoupon deserialize(JsonObject $obj) {
        // An empty object still returns an instance, with userCouponId 0 and all strings null, so
        // a list element that is an object never deserializes to null.
        if ($obj == null || $obj.isJsonNull()) return null;
        Api_ORDERS_BonusCouponResponse_BonusCoupon $ = new Api_ORDERS_BonusCouponResponse_BonusCoupon();
        JsonElement $userCouponId = $obj.get("userCouponId");
        if ($userCouponId != null && !$userCouponId.isJsonNull()) {
            // getAsInt also parses a numeric string, so "17" reads as 17.
            $.userCouponId = ($userCouponId.getAsInt());
        }
        JsonElement $orderNumDesc = $obj.get("orderNumDesc");
        if ($orderNumDesc != null && !$orderNumDesc.isJsonNull()) {
            $.orderNumDesc = ($orderNumDesc.getAsString());
        }
        JsonElement $discountText = $obj.get("discountText");
        if ($discountText != null && !$discountText.isJsonNull()) {
            $.discountText = ($discountText.getAsString());
        }
        JsonElement $amountDesc = $obj.get("amountDesc");
        if ($amountDesc != null && !$amountDesc.isJsonNull()) {
            $.amountDesc = ($amountDesc.getAsString());
        }
        JsonElement $status = $obj.get("status");
        if ($status != null && !$status.isJsonNull()) {
            $.status = ($status.getAsString());
        }
        return $;
    }

}
