/*
 * Carries one gift bag's display data (code, texts, image and page links, a receive status and a
 * button label) to and from Gson JSON. The String deserialize parses the text and delegates to the
 * JsonObject overload, which copies every key that is present and not JSON null; serialize writes
 * the same keys back. Eight of the nine fields are strings, written only when non-null, while the
 * int receiveStatus is always written, so a missing status and a status of 0 both read back as 0.
 * Key names must match exactly in serialize and deserialize, or a round trip silently loses the
 * field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_HonourGiftBagResponse implements JsonSerializable {
    /**
     * 礼包编号
     */
    public String giftBagCode;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String desc;
    /**
     * 优惠券列表小图url
     */
    public String smallCouponListImgUrl;
    /**
     * 优惠券列表图片url
     */
    public String couponListImgUrl;
    /**
     * 礼包活动H5页面url
     */
    public String h5ActivityUrl;
    /**
     * 礼包活动小程序页面url
     */
    public String xcxActivityUrl;
    /**
     * 领取状态
     */
    public int receiveStatus;
    /**
     * 领取按钮文案
     */
    public String receiveButtonDesc;

    /**
     * Returns null for null or empty text; other input must be a JSON object, otherwise
     * getAsJsonObject throws.
     */
    public static Api_COUPON_HonourGiftBagResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Each string is tested for null separately, so the output holds only the keys that have
        // values, plus receiveStatus.
        if (this.giftBagCode != null) {
            jsonObject.addProperty(
                    "giftBagCode",
                    this.giftBagCode
            );
        }
        if (this.title != null) {
            jsonObject.addProperty(
                    "title",
                    this.title
            );
        }
        if (this.desc != null) {
            jsonObject.addProperty(
                    "desc",
                    this.desc
            );
        }
        if (this.smallCouponListImgUrl != null) {
            jsonObject.addProperty(
                    "smallCouponListImgUrl",
                    this.smallCouponListImgUrl
            );
        }
        if (this.couponListImgUrl != null) {
            jsonObject.addProperty(
                    "couponListImgUrl",
                    this.couponListImgUrl
            );
        }
        if (this.h5ActivityUrl != null) {
            jsonObject.addProperty(
                    "h5ActivityUrl",
                    this.h5ActivityUrl
            );
        }
        if (this.xcxActivityUrl != null) {
            jsonObject.addProperty(
                    "xcxActivityUrl",
                    this.xcxActivityUrl
            );
        }
        // Always written, unlike the strings, because an int field has no null state.
        jsonObject.addProperty(
                "receiveStatus",
                this.receiveStatus
        );
        if (this.receiveButtonDesc != null) {
            jsonObject.addProperty(
                    "receiveButtonDesc",
                    this.receiveButtonDesc
            );
        }
        return jsonObject;
    }

    /**
     * An empty object {} still yields an instance with every field at its default; only null input
     * gives null.
     */
    public static Api_COUPON_HonourGiftBagResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_COUPON_HonourGiftBagResponse sm = new Api_COUPON_HonourGiftBagResponse();
        JsonElement e_giftBagCode = jsonObject.get("giftBagCode");
        if (e_giftBagCode != null && !e_giftBagCode.isJsonNull()) {
            // getAsString turns a number element into its text, so 123 becomes "123"; a nested
            // object under this key throws.
            sm.giftBagCode = e_giftBagCode.getAsString();
        }
        JsonElement e_title = jsonObject.get("title");
        if (e_title != null && !e_title.isJsonNull()) {
            sm.title = e_title.getAsString();
        }
        JsonElement e_desc = jsonObject.get("desc");
        if (e_desc != null && !e_desc.isJsonNull()) {
            sm.desc = e_desc.getAsString();
        }
        JsonElement e_smallCouponListImgUrl = jsonObject.get("smallCouponListImgUrl");
        if (e_smallCouponListImgUrl != null && !e_smallCouponListImgUrl.isJsonNull()) {
            sm.smallCouponListImgUrl = e_smallCouponListImgUrl.getAsString();
        }
        JsonElement e_couponListImgUrl = jsonObject.get("couponListImgUrl");
        if (e_couponListImgUrl != null && !e_couponListImgUrl.isJsonNull()) {
            sm.couponListImgUrl = e_couponListImgUrl.getAsString();
        }
        JsonElement e_h5ActivityUrl = jsonObject.get("h5ActivityUrl");
        if (e_h5ActivityUrl != null && !e_h5ActivityUrl.isJsonNull()) {
            sm.h5ActivityUrl = e_h5ActivityUrl.getAsString();
        }
        JsonElement e_xcxActivityUrl = jsonObject.get("xcxActivityUrl");
        if (e_xcxActivityUrl != null && !e_xcxActivityUrl.isJsonNull()) {
            sm.xcxActivityUrl = e_xcxActivityUrl.getAsString();
        }
        JsonElement e_receiveStatus = jsonObject.get("receiveStatus");
        if (e_receiveStatus != null && !e_receiveStatus.isJsonNull()) {
            // A quoted number such as "2" is also accepted, because Gson parses a string primitive
            // with Integer.parseInt.
            sm.receiveStatus = e_receiveStatus.getAsInt();
        }
        JsonElement e_receiveButtonDesc = jsonObject.get("receiveButtonDesc");
        if (e_receiveButtonDesc != null && !e_receiveButtonDesc.isJsonNull()) {
            sm.receiveButtonDesc = e_receiveButtonDesc.getAsString();
        }
        // Keys not listed above are ignored, so extra server fields do not cause a failure.
        return sm;
    }

}
