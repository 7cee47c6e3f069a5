/*
 * Holds an update result with three boolean flags and a coupon picture URL, converted to and from
 * a Gson JsonObject. serialize always writes the flags and writes couponPicUrl only when it is
 * non-null. deserialize(String) parses text and delegates to the JsonObject overload, which
 * returns null for null or empty input and fills only the keys present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UpdateUserProfileWithUserInfoResp implements JsonSerializable {
    /**
     * 是否更新成功
     */
    public boolean isSaveSucess;
    /**
     * 注册待领取优惠券
     */
    public boolean getCouponSuccess;
    /**
     * 是否领取完毕
     */
    public boolean getCouponTicketDone;
    /**
     * 优惠券弹窗图标
     */
    public String couponPicUrl;

    public static Api_USER_UpdateUserProfileWithUserInfoResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // The flags are primitives, so they appear in every output even when never set, as false.
        jo.addProperty("isSaveSucess", isSaveSucess);
        jo.addProperty("getCouponSuccess", getCouponSuccess);
        jo.addProperty("getCouponTicketDone", getCouponTicketDone);
        if (couponPicUrl != null) {
            jo.addProperty("couponPicUrl", couponPicUrl);
        }
        return jo;
    }

    public static Api_USER_UpdateUserProfileWithUserInfoResp deserialize(JsonObject jo) {
        // This overload keeps the empty-object check, so {} gives null, unlike
        // Api_USER_UpdateUserInfoV2Resp which returns an instance.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_USER_UpdateUserProfileWithUserInfoResp inst = new Api_USER_UpdateUserProfileWithUserInfoResp();
        JsonElement je;
        je = jo.get("isSaveSucess");
        if (je != null && !je.isJsonNull()) {
            // A boolean given as the string "true" parses as true; other strings and numbers read
            // as false.
            inst.isSaveSucess = je.getAsBoolean();
        }
        je = jo.get("getCouponSuccess");
        if (je != null && !je.isJsonNull()) {
            inst.getCouponSuccess = je.getAsBoolean();
        }
        je = jo.get("getCouponTicketDone");
        if (je != null && !je.isJsonNull()) {
            inst.getCouponTicketDone = je.getAsBoolean();
        }
        je = jo.get("couponPicUrl");
        if (je != null && !je.isJsonNull()) {
            inst.couponPicUrl = je.getAsString();
        }
        return inst;
    }

}
