/*
 * Holds display settings for a coupon block and converts them to and from Gson JsonObject trees.
 * The settings are a row count plus styling strings: colors, a background image link and several
 * type selectors. serialize always writes rowMaxCount, and each string only when it is non-null;
 * deserialize reads the same keys back. The String overload parses text before delegating to the
 * JsonObject overload. All values stay plain strings, and nothing here checks a color's format or
 * a type's allowed values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_CouponStyleSetting implements JsonSerializable {
    /**
     * As an int this field has no null state, so it appears in every serialized object, even when
     * it is 0.
     */
    public int rowMaxCount;

    public String styleType;

    public String cornerBackgroundColor;

    public String cornerTextColor;

    public String backgroundImgUrl;

    public String amountColor;

    public String subscriptColor;

    public String buttonTextColor;

    public String couponShowType;

    public String couponTabType;

    public String singleRowShowType;

    /**
     * Null or zero-length text gives null; text whose top level is not a JSON object makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_CMS_CouponStyleSetting deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Because this key is always added, a default instance serializes to {"rowMaxCount":0}.
        // That object is non-empty, so it deserializes to an instance rather than to null.
        json.addProperty("rowMaxCount", rowMaxCount);
        if (styleType != null) {
            json.addProperty("styleType", styleType);
        }
        if (cornerBackgroundColor != null) {
            json.addProperty("cornerBackgroundColor", cornerBackgroundColor);
        }
        if (cornerTextColor != null) {
            json.addProperty("cornerTextColor", cornerTextColor);
        }
        if (backgroundImgUrl != null) {
            json.addProperty("backgroundImgUrl", backgroundImgUrl);
        }
        if (amountColor != null) {
            json.addProperty("amountColor", amountColor);
        }
        if (subscriptColor != null) {
            json.addProperty("subscriptColor", subscriptColor);
        }
        if (buttonTextColor != null) {
            json.addProperty("buttonTextColor", buttonTextColor);
        }
        if (couponShowType != null) {
            json.addProperty("couponShowType", couponShowType);
        }
        if (couponTabType != null) {
            json.addProperty("couponTabType", couponTabType);
        }
        if (singleRowShowType != null) {
            json.addProperty("singleRowShowType", singleRowShowType);
        }
        return json;
    }

    public static Api_CMS_CouponStyleSetting deserialize(JsonObject json) {
        // Returns null only for null input or {}. An object such as {"styleType":null} has one
        // key, so it yields an instance with rowMaxCount 0 and every string null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_CMS_CouponStyleSetting out = new Api_CMS_CouponStyleSetting();
        JsonElement rowMaxCountEl = json.get("rowMaxCount");
        if (rowMaxCountEl != null && !rowMaxCountEl.isJsonNull()) {
            // getAsInt truncates decimals, so 2.5 gives 2, and a string primitive such as "3" is
            // parsed to 3.
            out.rowMaxCount = rowMaxCountEl.getAsInt();
        }
        JsonElement styleTypeEl = json.get("styleType");
        if (styleTypeEl != null && !styleTypeEl.isJsonNull()) {
            // getAsString also accepts number and boolean primitives and stores their text, so a
            // value sent as the number 0 reads as "0".
            out.styleType = styleTypeEl.getAsString();
        }
        JsonElement cornerBackgroundColorEl = json.get("cornerBackgroundColor");
        if (cornerBackgroundColorEl != null && !cornerBackgroundColorEl.isJsonNull()) {
            out.cornerBackgroundColor = cornerBackgroundColorEl.getAsString();
        }
        JsonElement cornerTextColorEl = json.get("cornerTextColor");
        if (cornerTextColorEl != null && !cornerTextColorEl.isJsonNull()) {
            out.cornerTextColor = cornerTextColorEl.getAsString();
        }
        JsonElement backgroundImgUrlEl = json.get("backgroundImgUrl");
        if (backgroundImgUrlEl != null && !backgroundImgUrlEl.isJsonNull()) {
            out.backgroundImgUrl = backgroundImgUrlEl.getAsString();
        }
        JsonElement amountColorEl = json.get("amountColor");
        if (amountColorEl != null && !amountColorEl.isJsonNull()) {
            out.amountColor = amountColorEl.getAsString();
        }
        JsonElement subscriptColorEl = json.get("subscriptColor");
        if (subscriptColorEl != null && !subscriptColorEl.isJsonNull()) {
            out.subscriptColor = subscriptColorEl.getAsString();
        }
        JsonElement buttonTextColorEl = json.get("buttonTextColor");
        if (buttonTextColorEl != null && !buttonTextColorEl.isJsonNull()) {
            out.buttonTextColor = buttonTextColorEl.getAsString();
        }
        JsonElement couponShowTypeEl = json.get("couponShowType");
        if (couponShowTypeEl != null && !couponShowTypeEl.isJsonNull()) {
            out.couponShowType = couponShowTypeEl.getAsString();
        }
        JsonElement couponTabTypeEl = json.get("couponTabType");
        if (couponTabTypeEl != null && !couponTabTypeEl.isJsonNull()) {
            out.couponTabType = couponTabTypeEl.getAsString();
        }
        JsonElement singleRowShowTypeEl = json.get("singleRowShowType");
        if (singleRowShowTypeEl != null && !singleRowShowTypeEl.isJsonNull()) {
            out.singleRowShowType = singleRowShowTypeEl.getAsString();
        }
        return out;
    }
}
