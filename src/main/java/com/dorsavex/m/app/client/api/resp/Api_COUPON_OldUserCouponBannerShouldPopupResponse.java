/*
 * Holds a show-or-not flag and a popup image URL and converts them to and from Gson JSON; the flag
 * is always written and the URL only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_OldUserCouponBannerShouldPopupResponse implements JsonSerializable {
    /**
     * 是否展示
     */
    public boolean value;
    /**
     * 领券弹窗图
     */
    public String imageUrl;

    public static Api_COUPON_OldUserCouponBannerShouldPopupResponse deserialize(String json) {
        // Null or empty text yields null; otherwise the parsed object goes to the JsonObject
        // overload.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(
                "value",
                this.value
        );
        if (this.imageUrl != null) {
            jsonObject.addProperty(
                    "imageUrl",
                    this.imageUrl
            );
        }
        return jsonObject;
    }

    public static Api_COUPON_OldUserCouponBannerShouldPopupResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_COUPON_OldUserCouponBannerShouldPopupResponse sm = new Api_COUPON_OldUserCouponBannerShouldPopupResponse();
        // A missing or JSON null key leaves the flag false, the same as an explicit false.
        JsonElement e_value = jsonObject.get("value");
        if (e_value != null && !e_value.isJsonNull()) {
            sm.value = e_value.getAsBoolean();
        }
        JsonElement e_imageUrl = jsonObject.get("imageUrl");
        if (e_imageUrl != null && !e_imageUrl.isJsonNull()) {
            sm.imageUrl = e_imageUrl.getAsString();
        }
        return sm;
    }

}
