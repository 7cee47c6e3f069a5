/*
 * Converts the old-user coupon claim result, a success flag plus an optional failure reason,
 * between fields and Gson JSON objects; the String overload parses text and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * 老用户领券接口返回数据
 */
public class Api_COUPON_ReceiveOldUserCouponResponse implements JsonSerializable {
    
    // 是否领取成功
    public boolean success;

    // 不能领取的原因
    public String failReason;

    public static Api_COUPON_ReceiveOldUserCouponResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        // success is always written, so a default instance serializes as an object holding only
        // success set to false.
        __json.addProperty("success", success);
        if (failReason != null) {
            __json.addProperty("failReason", failReason);
        }
        return __json;
    }

    public static Api_COUPON_ReceiveOldUserCouponResponse deserialize(JsonObject json) {
        // There is no size check here, so an empty object still yields an instance, with success
        // false and failReason null.
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_COUPON_ReceiveOldUserCouponResponse __value = new Api_COUPON_ReceiveOldUserCouponResponse();

        JsonElement __tmp_success = json.get("success");
        if (__tmp_success != null && !__tmp_success.isJsonNull()) {
            __value.success = __tmp_success.getAsBoolean();
        }
        JsonElement __tmp_failReason = json.get("failReason");
        // A present reason is read with getAsString, so a numeric JSON value becomes its text
        // form.
        if (__tmp_failReason != null && !__tmp_failReason.isJsonNull()) {
            __value.failReason = __tmp_failReason.getAsString();
        }
        return __value;
    }
}
