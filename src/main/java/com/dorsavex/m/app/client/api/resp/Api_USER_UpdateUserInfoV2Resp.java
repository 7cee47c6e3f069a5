/*
 * Holds the same flags and coupon picture URL as Api_USER_UpdateUserInfoResp, without
 * auditingContent, and converts them to and from a Gson JsonObject. The flags are always written,
 * and couponPicUrl is written only when it is non-null. Unlike the sibling classes, the JsonObject
 * reader returns an instance even for an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UpdateUserInfoV2Resp implements JsonSerializable {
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

    public static Api_USER_UpdateUserInfoV2Resp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        // Only null or zero-length text gives null here, so {} goes on to the object overload and
        // produces an instance.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        jo.addProperty("isSaveSucess", isSaveSucess);
        jo.addProperty("getCouponSuccess", getCouponSuccess);
        jo.addProperty("getCouponTicketDone", getCouponTicketDone);
        if (couponPicUrl != null) {
            jo.addProperty("couponPicUrl", couponPicUrl);
        }
        return jo;
    }

    public static Api_USER_UpdateUserInfoV2Resp deserialize(JsonObject jo) {
        // With no size check, {} yields an instance with all three flags false and couponPicUrl
        // null, not null.
        if (jo == null || jo.isJsonNull()) return null;
        Api_USER_UpdateUserInfoV2Resp inst = new Api_USER_UpdateUserInfoV2Resp();
        JsonElement je;
        je = jo.get("isSaveSucess");
        if (je != null && !je.isJsonNull()) {
            // Absent keys keep false, so a missing isSaveSucess and an explicit false look the
            // same to the caller.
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
