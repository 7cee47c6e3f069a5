/*
 * Holds one coupon entry, with an id, amounts and counts as ints and display texts as strings, and
 * converts it to and from a Gson JsonObject. The gift activity response reads and writes it as
 * items of its couponGiftList array through the JsonObject overload of deserialize and through
 * serialize. Ints and strings are handled differently: string keys are optional in both
 * directions, while int keys are always written and fall back to 0 when missing on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeORDERACTIVITYV3_CouponInfo implements JsonSerializable {
    /**
     * 优惠券Id
     */
    public int couponId;
    /**
     * 优惠券名称
     */
    public String couponName;
    /**
     * 满减金额
     */
    public int fullAmount;
    /**
     * 抵减金额
     */
    public int offAmount;
    public String description;
    public String code;
    public String userTimeDesc;
    public String amountDesc;
    public int surplusNum;
    public int giftNum;

    /**
     * Returns null for null or zero-length text; otherwise parses and delegates, throwing if the
     * text is not a JSON object.
     */
    public static Api_NodeORDERACTIVITYV3_CouponInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Int fields are written unconditionally, so an unset couponId goes out as 0, and after a
        // round trip an absent id cannot be told apart from a real 0.
        jsonObject.addProperty("couponId", this.couponId);
        if (this.couponName != null) {
            jsonObject.addProperty("couponName", this.couponName);
        }
        jsonObject.addProperty("fullAmount", this.fullAmount);
        jsonObject.addProperty("offAmount", this.offAmount);
        if (this.description != null) {
            jsonObject.addProperty("description", this.description);
        }
        if (this.code != null) {
            jsonObject.addProperty("code", this.code);
        }
        if (this.userTimeDesc != null) {
            jsonObject.addProperty("userTimeDesc", this.userTimeDesc);
        }
        if (this.amountDesc != null) {
            jsonObject.addProperty("amountDesc", this.amountDesc);
        }
        jsonObject.addProperty("surplusNum", this.surplusNum);
        jsonObject.addProperty("giftNum", this.giftNum);
        return jsonObject;
    }

    public static Api_NodeORDERACTIVITYV3_CouponInfo deserialize(JsonObject jsonObject) {
        // An empty object {} yields null rather than a bean with zero and null fields.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeORDERACTIVITYV3_CouponInfo bean = new Api_NodeORDERACTIVITYV3_CouponInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("couponId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt accepts a JSON number or a quoted numeric string such as "42"; a
            // non-numeric string throws NumberFormatException.
            bean.couponId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("couponName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.couponName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("fullAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // When fullAmount or offAmount is missing, the field keeps its default 0, which looks
            // the same as a real 0 in the payload.
            bean.fullAmount = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("offAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.offAmount = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("description");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.description = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("code");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.code = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("userTimeDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.userTimeDesc = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("amountDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.amountDesc = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("surplusNum");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // surplusNum and giftNum likewise stay 0 when they are absent or JSON null.
            bean.surplusNum = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("giftNum");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.giftNum = jsonElement.getAsInt();
        }
        return bean;
    }
}
