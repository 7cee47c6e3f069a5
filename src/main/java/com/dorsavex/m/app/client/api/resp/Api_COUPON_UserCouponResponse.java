/*
 * Describes a user's state in a coupon-claim activity: whether the coupon was received, the nested
 * coupon, the activity window as strings, availability flags and counts. deserialize(String)
 * parses text and hands the object to deserialize(JsonObject), which reads each key independently
 * and delegates couponResponse to Api_COUPON_CouponResponse.deserialize; serialize mirrors it and
 * calls the nested object's serialize. No field is checked against another, so values such as
 * receivedNumber and totalNumber are copied as given.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * [优惠券]领券活动 响应实体
 */
public class Api_COUPON_UserCouponResponse implements JsonSerializable {
    
    // 已领取标记
    public boolean received;

    // 优惠券对象
    public Api_COUPON_CouponResponse couponResponse;

    // 本次活动开始时间
    public String startDate;

    // 本次活动结束时间
    public String endDate;

    // 活动结束/未开始标记 true:未开始或者已结束  false:开始
    public boolean activityOver;

    // 已抢完标记 true:已抢完  false:未抢完
    public boolean exhaust;

    // 每个用户可以点击领取的上限
    public int eachUserNumber;

    // 用户已经领取的数量是否超过上限
    public boolean isExceed;

    // 总券数
    public int totalNumber;

    // 总共领取券的数量
    public int receivedNumber;

    public static Api_COUPON_UserCouponResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        // Every boolean and int key is always written, so a field that was absent on input comes
        // back out as false or 0.
        __json.addProperty("received", received);
        // The nested coupon and both date strings are written only when non-null.
        if (couponResponse != null) {
            __json.add("couponResponse", couponResponse.serialize());
        }
        if (startDate != null) {
            __json.addProperty("startDate", startDate);
        }
        if (endDate != null) {
            __json.addProperty("endDate", endDate);
        }
        __json.addProperty("activityOver", activityOver);
        __json.addProperty("exhaust", exhaust);
        __json.addProperty("eachUserNumber", eachUserNumber);
        __json.addProperty("isExceed", isExceed);
        __json.addProperty("totalNumber", totalNumber);
        __json.addProperty("receivedNumber", receivedNumber);
        return __json;
    }

    public static Api_COUPON_UserCouponResponse deserialize(JsonObject json) {
        // Null, JSON null or an empty object all give null instead of an instance with default
        // values.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_COUPON_UserCouponResponse __value = new Api_COUPON_UserCouponResponse();

        JsonElement __tmp_received = json.get("received");
        if (__tmp_received != null && !__tmp_received.isJsonNull()) {
            __value.received = __tmp_received.getAsBoolean();
        }
        JsonElement __tmp_couponResponse = json.get("couponResponse");
        if (__tmp_couponResponse != null && !__tmp_couponResponse.isJsonNull()) {
            // A couponResponse key holding anything other than an object makes getAsJsonObject
            // throw.
            __value.couponResponse = Api_COUPON_CouponResponse.deserialize(__tmp_couponResponse.getAsJsonObject());
        }
        JsonElement __tmp_startDate = json.get("startDate");
        if (__tmp_startDate != null && !__tmp_startDate.isJsonNull()) {
            // Start and end dates are kept as raw strings; no date format is parsed or checked
            // here.
            __value.startDate = __tmp_startDate.getAsString();
        }
        JsonElement __tmp_endDate = json.get("endDate");
        if (__tmp_endDate != null && !__tmp_endDate.isJsonNull()) {
            __value.endDate = __tmp_endDate.getAsString();
        }
        JsonElement __tmp_activityOver = json.get("activityOver");
        if (__tmp_activityOver != null && !__tmp_activityOver.isJsonNull()) {
            __value.activityOver = __tmp_activityOver.getAsBoolean();
        }
        JsonElement __tmp_exhaust = json.get("exhaust");
        if (__tmp_exhaust != null && !__tmp_exhaust.isJsonNull()) {
            __value.exhaust = __tmp_exhaust.getAsBoolean();
        }
        JsonElement __tmp_eachUserNumber = json.get("eachUserNumber");
        if (__tmp_eachUserNumber != null && !__tmp_eachUserNumber.isJsonNull()) {
            // A string value such as "3" is also accepted, since Gson converts string primitives
            // to numbers; a string that is not a number throws NumberFormatException.
            __value.eachUserNumber = __tmp_eachUserNumber.getAsInt();
        }
        JsonElement __tmp_isExceed = json.get("isExceed");
        if (__tmp_isExceed != null && !__tmp_isExceed.isJsonNull()) {
            // The flag is read from the key "isExceed", matching the key serialize writes, so
            // renaming the field must keep both keys in step.
            __value.isExceed = __tmp_isExceed.getAsBoolean();
        }
        JsonElement __tmp_totalNumber = json.get("totalNumber");
        if (__tmp_totalNumber != null && !__tmp_totalNumber.isJsonNull()) {
            __value.totalNumber = __tmp_totalNumber.getAsInt();
        }
        JsonElement __tmp_receivedNumber = json.get("receivedNumber");
        if (__tmp_receivedNumber != null && !__tmp_receivedNumber.isJsonNull()) {
            __value.receivedNumber = __tmp_receivedNumber.getAsInt();
        }
        return __value;
    }
}
