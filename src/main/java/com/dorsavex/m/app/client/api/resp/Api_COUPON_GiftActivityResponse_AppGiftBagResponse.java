/*
 * Converts a gift-bag activity response between Gson JSON trees and an object with public fields.
 * The String deserialize parses the text and hands the resulting object to the JsonObject
 * overload, which copies each key it finds; serialize builds the reverse mapping with the same key
 * names. The three booleans are always written, while the three strings are written only when
 * non-null, so after a round trip an absent string comes back as null and an absent boolean as
 * false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_GiftActivityResponse_AppGiftBagResponse implements JsonSerializable {
    /**
     * 有效性
     */
    public boolean effective;
    /**
     * 是否符合条件领取
     */
    public boolean qualify;
    /**
     * 活动主图
     */
    public String pic;
    /**
     * 小图
     */
    public String smallPic;
    /**
     * H5链接
     */
    public String url;
    /**
     * 是否领取
     */
    public boolean received;

    /**
     * Returns null for null or empty text; any other text must parse to a JSON object, because
     * getAsJsonObject throws for an array or a bare value.
     */
    public static Api_COUPON_GiftActivityResponse_AppGiftBagResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Booleans are written even when false, so a reader cannot tell an unset flag from an
        // explicit false.
        jsonObject.addProperty(
                "effective",
                this.effective
        );
        jsonObject.addProperty(
                "qualify",
                this.qualify
        );
        jsonObject.addProperty(
                "received",
                this.received
        );
        // A null string is omitted rather than written as JSON null; the deserializer's
        // missing-key branch then restores it as null.
        if (this.pic != null) {
            jsonObject.addProperty(
                    "pic",
                    this.pic
            );
        }
        if (this.smallPic != null) {
            jsonObject.addProperty(
                    "smallPic",
                    this.smallPic
            );
        }
        if (this.url != null) {
            jsonObject.addProperty(
                    "url",
                    this.url
            );
        }
        return jsonObject;
    }

    /**
     * Starts from a fresh instance, so any key that is missing or JSON null keeps the field
     * default: false for booleans, null for strings.
     */
    public static Api_COUPON_GiftActivityResponse_AppGiftBagResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_COUPON_GiftActivityResponse_AppGiftBagResponse sm = new Api_COUPON_GiftActivityResponse_AppGiftBagResponse();
        JsonElement e_effective = jsonObject.get("effective");
        if (e_effective != null && !e_effective.isJsonNull()) {
            // Gson's getAsBoolean also accepts a string element and parses it as text, so "true"
            // in quotes gives true and any other text gives false.
            sm.effective = e_effective.getAsBoolean();
        }
        JsonElement e_qualify = jsonObject.get("qualify");
        if (e_qualify != null && !e_qualify.isJsonNull()) {
            sm.qualify = e_qualify.getAsBoolean();
        }
        JsonElement e_received = jsonObject.get("received");
        if (e_received != null && !e_received.isJsonNull()) {
            sm.received = e_received.getAsBoolean();
        }
        JsonElement e_pic = jsonObject.get("pic");
        if (e_pic != null && !e_pic.isJsonNull()) {
            sm.pic = e_pic.getAsString();
        }
        JsonElement e_smallPic = jsonObject.get("smallPic");
        if (e_smallPic != null && !e_smallPic.isJsonNull()) {
            sm.smallPic = e_smallPic.getAsString();
        }
        JsonElement e_url = jsonObject.get("url");
        if (e_url != null && !e_url.isJsonNull()) {
            sm.url = e_url.getAsString();
        }
        return sm;
    }

}
