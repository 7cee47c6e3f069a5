/*
 * Converts a coupon banner entry between a Gson JsonObject and public fields: its images, link,
 * code, style colours, coupon id, a nested coupon item and a list of products. The String
 * deserialize parses text and passes the object to the JsonObject overload, which fills a fresh
 * instance key by key. The nested couponItem and each product go to their own classes'
 * deserialize, and serialize calls their serialize in turn. Nullable fields are written only when
 * set, couponId is always written, and null product entries are dropped in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class Api_NodeCMS_CouponBanner implements JsonSerializable {

    // 优惠券图片
    public String imgUrl;

    // 拓展优惠券样式图片
    public String extImgUrl;

    // 优惠券过期的图片
    public String exhaustImgUrl;

    // 完全用完的优惠券
    public String unImgUrl;

    // 优惠券code
    public String code;

    // 优惠券点击跳转链接
    public String h5link;

    public String _vid;

    // 补充角标文案
    public String subscriptText;

    // 样式类型
    public String styleType;

    // 用户类型
    public String userType;

    // 优惠券ID
    public int couponId;

    // 默认优惠券样式
    public String couponDefaultImgUrl;

    // 优惠券信息
    public Api_NodeCMS_CouponItem couponItem;

    // 优惠券对应的商品列表
    public List<Api_NodeCMS_SimpleProduct> productList;

    // 优惠券额度文字色值
    public String couponAmountColor;

    // 领取按钮文字色值
    public String couponButtonTextColor;

    // 领取优惠券角标
    public String couponCornerImgUrl;

    /**
     * Returns null for null or zero-length text. Malformed JSON, or a top-level value other than
     * an object, makes the parse or getAsJsonObject throw.
     */
    public static Api_NodeCMS_CouponBanner deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement == null ? null : jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        JsonObject obj1 = new JsonObject();

        if (imgUrl != null) {
            obj1.addProperty("imgUrl", imgUrl);
        }

        if (extImgUrl != null) {
            obj1.addProperty("extImgUrl", extImgUrl);
        }

        if (exhaustImgUrl != null) {
            obj1.addProperty("exhaustImgUrl", exhaustImgUrl);
        }

        if (unImgUrl != null) {
            obj1.addProperty("unImgUrl", unImgUrl);
        }

        if (code != null) {
            obj1.addProperty("code", code);
        }

        if (h5link != null) {
            obj1.addProperty("h5link", h5link);
        }

        if (_vid != null) {
            obj1.addProperty("_vid", _vid);
        }

        if (subscriptText != null) {
            obj1.addProperty("subscriptText", subscriptText);
        }

        if (styleType != null) {
            obj1.addProperty("styleType", styleType);
        }

        if (userType != null) {
            obj1.addProperty("userType", userType);
        }

        // Written even when unset, so a fresh banner serializes with "couponId":0 and its output
        // is never empty.
        obj1.addProperty("couponId", couponId);
        if (couponDefaultImgUrl != null) {
            obj1.addProperty("couponDefaultImgUrl", couponDefaultImgUrl);
        }

        if (couponItem != null) {
            // The nested object is built by the item's own serialize; a null item leaves the key
            // out.
            obj1.add("couponItem", couponItem.serialize());
        }

        // Null entries are skipped, so a list [p1, null, p2] is written as a two-element array and
        // later products shift down by one position.
        if (productList != null) {
            JsonArray array1 = new JsonArray();

            for (Api_NodeCMS_SimpleProduct item2 : productList) {
                // null elements are skipped
                if (item2 == null) continue;
                array1.add(item2.serialize());
            }
            obj1.add("productList", array1);
        }

        if (couponAmountColor != null) {
            obj1.addProperty("couponAmountColor", couponAmountColor);
        }

        if (couponButtonTextColor != null) {
            obj1.addProperty("couponButtonTextColor", couponButtonTextColor);
        }

        if (couponCornerImgUrl != null) {
            obj1.addProperty("couponCornerImgUrl", couponCornerImgUrl);
        }

        return obj1;
    }

    /**
     * An empty object {} returns null. Each scalar key is copied only when present and not JSON
     * null, so missing keys leave null, or 0 for couponId.
     */
    public static Api_NodeCMS_CouponBanner deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeCMS_CouponBanner ret = new Api_NodeCMS_CouponBanner();

        JsonElement elem1 = jsonObject.get("imgUrl");
        if (elem1 != null && !elem1.isJsonNull()) {
            ret.imgUrl = elem1.getAsString();
        }

        JsonElement elem2 = jsonObject.get("extImgUrl");
        if (elem2 != null && !elem2.isJsonNull()) {
            ret.extImgUrl = elem2.getAsString();
        }

        JsonElement elem3 = jsonObject.get("exhaustImgUrl");
        if (elem3 != null && !elem3.isJsonNull()) {
            ret.exhaustImgUrl = elem3.getAsString();
        }

        JsonElement elem4 = jsonObject.get("unImgUrl");
        if (elem4 != null && !elem4.isJsonNull()) {
            ret.unImgUrl = elem4.getAsString();
        }

        JsonElement elem5 = jsonObject.get("code");
        if (elem5 != null && !elem5.isJsonNull()) {
            // getAsString also accepts a number, so "code":123 is stored as the text "123".
            ret.code = elem5.getAsString();
        }

        JsonElement elem6 = jsonObject.get("h5link");
        if (elem6 != null && !elem6.isJsonNull()) {
            ret.h5link = elem6.getAsString();
        }

        JsonElement elem7 = jsonObject.get("_vid");
        if (elem7 != null && !elem7.isJsonNull()) {
            ret._vid = elem7.getAsString();
        }

        JsonElement elem8 = jsonObject.get("subscriptText");
        if (elem8 != null && !elem8.isJsonNull()) {
            ret.subscriptText = elem8.getAsString();
        }

        JsonElement elem9 = jsonObject.get("styleType");
        if (elem9 != null && !elem9.isJsonNull()) {
            ret.styleType = elem9.getAsString();
        }

        JsonElement elem10 = jsonObject.get("userType");
        if (elem10 != null && !elem10.isJsonNull()) {
            ret.userType = elem10.getAsString();
        }

        JsonElement elem11 = jsonObject.get("couponId");
        if (elem11 != null && !elem11.isJsonNull()) {
            // getAsInt parses a numeric string too, so "105" gives 105, while non-numeric text
            // throws NumberFormatException.
            ret.couponId = elem11.getAsInt();
        }

        JsonElement elem12 = jsonObject.get("couponDefaultImgUrl");
        if (elem12 != null && !elem12.isJsonNull()) {
            ret.couponDefaultImgUrl = elem12.getAsString();
        }

        JsonElement elem13 = jsonObject.get("couponItem");
        if (elem13 != null && !elem13.isJsonNull()) {
            // Throws IllegalStateException when couponItem is present but not an object; otherwise
            // the item class decides the result.
            ret.couponItem = Api_NodeCMS_CouponItem.deserialize(elem13.getAsJsonObject());
        }

        JsonElement elem14 = jsonObject.get("productList");
        if (elem14 != null && !elem14.isJsonNull()) {
            JsonArray array15 = elem14.getAsJsonArray();
            // The capacity is only a hint; the final size can be smaller because null entries are
            // skipped below.
            ret.productList = new ArrayList<Api_NodeCMS_SimpleProduct>(array15 == null ? 0 : array15.size());
            for (int i16 = 0; i16 < array15.size(); i16++) {
                // A JSON null entry becomes a Java null and is skipped by the next check, so
                // [{...}, null] yields one product; a non-object entry such as a string throws
                // IllegalStateException.
                JsonObject ele17 = array15.get(i16).isJsonNull() ? null : array15.get(i16).getAsJsonObject();
                if (ele17 == null || ele17.isJsonNull()) continue;
                // Entries are appended in input order, so the products that remain keep their
                // relative order.
                ret.productList.add(Api_NodeCMS_SimpleProduct.deserialize(ele17));
            }
        }

        JsonElement elem18 = jsonObject.get("couponAmountColor");
        if (elem18 != null && !elem18.isJsonNull()) {
            ret.couponAmountColor = elem18.getAsString();
        }

        JsonElement elem19 = jsonObject.get("couponButtonTextColor");
        if (elem19 != null && !elem19.isJsonNull()) {
            ret.couponButtonTextColor = elem19.getAsString();
        }

        JsonElement elem20 = jsonObject.get("couponCornerImgUrl");
        if (elem20 != null && !elem20.isJsonNull()) {
            ret.couponCornerImgUrl = elem20.getAsString();
        }

        return ret;
    }

}
