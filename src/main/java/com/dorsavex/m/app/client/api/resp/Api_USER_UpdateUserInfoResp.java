/*
 * Holds the result of a user-info update: three boolean flags, a coupon picture URL and an
 * auditing message, converted to and from a Gson JsonObject. serialize always writes the three
 * flags and writes each string only when it is non-null. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which rejects null or empty objects with null and
 * otherwise fills only the keys present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UpdateUserInfoResp implements JsonSerializable {
    /**
     * 是否更新成功
     */
    public boolean isSaveSucess;
    /**
     *  注册待领取优惠券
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
    /**
     * 审核提示文案
     */
    public String auditingContent;

    public static Api_USER_UpdateUserInfoResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // The three flags are always written, so a fresh instance serializes as all false, not as
        // an empty object.
        jo.addProperty("isSaveSucess", isSaveSucess);
        jo.addProperty("getCouponSuccess", getCouponSuccess);
        jo.addProperty("getCouponTicketDone", getCouponTicketDone);
        if (couponPicUrl != null) {
            jo.addProperty("couponPicUrl", couponPicUrl);
        }
        if (auditingContent != null) {
            jo.addProperty("auditingContent", auditingContent);
        }
        return jo;
    }

    public static Api_USER_UpdateUserInfoResp deserialize(JsonObject jo) {
        // An empty object {} yields null, so a caller cannot get an instance whose flags are all
        // false from {}.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_USER_UpdateUserInfoResp inst = new Api_USER_UpdateUserInfoResp();
        JsonElement je;
        je = jo.get("isSaveSucess");
        if (je != null && !je.isJsonNull()) {
            // A string "true" is accepted through Boolean.parseBoolean, but any other text or a
            // number reads as false instead of failing.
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
        je = jo.get("auditingContent");
        if (je != null && !je.isJsonNull()) {
            // auditingContent stays null when the key is absent or null, so callers must
            // null-check it before showing it.
            inst.auditingContent = je.getAsString();
        }
        return inst;
    }

}
