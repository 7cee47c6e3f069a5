/*
 * Carries VIP order pricing, discount and coupon amounts, SKU and activity ids, a submit key and
 * the experience-VIP flags, and maps them to and from a Gson JsonObject under keys named like the
 * fields. deserialize(String) parses the text and delegates to deserialize(JsonObject), which
 * reads each key that is present and not JSON null. serialize writes the fields back in
 * declaration order. The two directions are not exact mirrors: strings are left out when null, but
 * every int and boolean is always written, so an absent value and a zero or false value look alike
 * after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTRADE_RenderOrderForVipResponse implements JsonSerializable {

    //        错误信息
    public String errorMessage;
    //        vip原价
    public int vipProductOriginalPrice;
    //        vip原价 - 活动优惠
    public int vipProductPrice;
    //        跟朋友分享优惠
    public int shareDiscountAmount;
    //        优惠券优惠
    public int couponDiscountAmount;
    //        商品专享优惠券id
    public int vipShopCouponId;
    //        会员商品
    public int vipSkuId;
    //        下单ID
    public String submitKey;
    //        是否展示体验VIP
    public boolean showExperienceVIP;
    //        是否能体验VIP
    public boolean canExperienceVIP;
    //        体验VIP提示信息
    public String tipText;
    //        会员时长(天)
    public int experienceDays;
    //        体验vip价格
    public int experiencePrice;
    /**
     * Has no description. Like the other ints it is 0 when the key is absent, and serialize always
     * emits it.
     */
    public int vipActivityId;

    /**
     * Null or empty text returns null. Any other text is parsed, and a top-level array or
     * primitive makes getAsJsonObject throw instead of returning null.
     */
    public static Api_NodeTRADE_RenderOrderForVipResponse deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // For example, a fresh instance serializes to an object holding every int key as 0 and
        // both flags as false, with no errorMessage, submitKey or tipText keys at all.
        JsonObject json = new JsonObject();
        if(errorMessage != null) {
            json.addProperty("errorMessage", errorMessage);
        }
        json.addProperty("vipProductOriginalPrice", vipProductOriginalPrice);
        json.addProperty("vipProductPrice", vipProductPrice);
        json.addProperty("shareDiscountAmount", shareDiscountAmount);
        json.addProperty("couponDiscountAmount", couponDiscountAmount);
        json.addProperty("vipShopCouponId", vipShopCouponId);
        json.addProperty("vipSkuId", vipSkuId);
        if(submitKey != null) {
            json.addProperty("submitKey", submitKey);
        }
        json.addProperty("showExperienceVIP", showExperienceVIP);
        json.addProperty("canExperienceVIP", canExperienceVIP);
        if(tipText != null) {
            json.addProperty("tipText", tipText);
        }
        json.addProperty("experienceDays", experienceDays);
        json.addProperty("experiencePrice", experiencePrice);
        json.addProperty("vipActivityId", vipActivityId);
        return json;
    }

    /**
     * An empty object returns null, not a blank instance. Missing or JSON-null keys keep the Java
     * defaults (null, 0, false). A key of the wrong kind, such as a price sent as "abc", makes its
     * getAs call throw, and no instance is returned.
     */
    public static Api_NodeTRADE_RenderOrderForVipResponse deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTRADE_RenderOrderForVipResponse node = new Api_NodeTRADE_RenderOrderForVipResponse();
        JsonElement element;
        element = json.get("errorMessage");
        if(element != null && !element.isJsonNull()) {
            node.errorMessage = element.getAsString();
        }
        element = json.get("vipProductOriginalPrice");
        if(element != null && !element.isJsonNull()) {
            node.vipProductOriginalPrice = element.getAsInt();
        }
        element = json.get("vipProductPrice");
        if(element != null && !element.isJsonNull()) {
            node.vipProductPrice = element.getAsInt();
        }
        element = json.get("shareDiscountAmount");
        if(element != null && !element.isJsonNull()) {
            node.shareDiscountAmount = element.getAsInt();
        }
        element = json.get("couponDiscountAmount");
        if(element != null && !element.isJsonNull()) {
            node.couponDiscountAmount = element.getAsInt();
        }
        element = json.get("vipShopCouponId");
        if(element != null && !element.isJsonNull()) {
            node.vipShopCouponId = element.getAsInt();
        }
        element = json.get("vipSkuId");
        if(element != null && !element.isJsonNull()) {
            node.vipSkuId = element.getAsInt();
        }
        element = json.get("submitKey");
        if(element != null && !element.isJsonNull()) {
            node.submitKey = element.getAsString();
        }
        // getAsBoolean on a non-boolean primitive goes through Boolean.parseBoolean of its text,
        // so "TRUE" reads as true while a number such as 1 reads as false.
        element = json.get("showExperienceVIP");
        if(element != null && !element.isJsonNull()) {
            node.showExperienceVIP = element.getAsBoolean();
        }
        element = json.get("canExperienceVIP");
        if(element != null && !element.isJsonNull()) {
            node.canExperienceVIP = element.getAsBoolean();
        }
        element = json.get("tipText");
        if(element != null && !element.isJsonNull()) {
            node.tipText = element.getAsString();
        }
        element = json.get("experienceDays");
        if(element != null && !element.isJsonNull()) {
            node.experienceDays = element.getAsInt();
        }
        element = json.get("experiencePrice");
        if(element != null && !element.isJsonNull()) {
            node.experiencePrice = element.getAsInt();
        }
        element = json.get("vipActivityId");
        if(element != null && !element.isJsonNull()) {
            node.vipActivityId = element.getAsInt();
        }
        return node;
    }
    
}
