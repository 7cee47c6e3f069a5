/*
 * Carries the outcome of a coupon request as four optional strings and converts them to and from a
 * Gson JsonObject. serialize writes only the non-null fields. The string deserialize parses text
 * and forwards to the JsonObject deserialize, which copies each present, non-null key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_CouponResult implements JsonSerializable {
    public String code;

    public String couponStatus;

    public String disableReason;

    public String receiveToast;

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        if (this.code != null) {
            ret.addProperty("code", this.code);
        }

        if (this.couponStatus != null) {
            ret.addProperty("couponStatus", this.couponStatus);
        }

        if (this.disableReason != null) {
            ret.addProperty("disableReason", this.disableReason);
        }

        if (this.receiveToast != null) {
            ret.addProperty("receiveToast", this.receiveToast);
        }

        // With all four fields null this returns {}, and deserializing {} returns null, so such an
        // instance does not survive a round trip.
        return ret;
    }

    public static Api_NodeCOUPON_CouponResult deserialize(String json) {
        // Null or empty text returns null; malformed JSON or a non-object root throws from Gson.
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeCOUPON_CouponResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCOUPON_CouponResult ret = new Api_NodeCOUPON_CouponResult();

        // Absent or JSON-null keys leave the field null; an object value makes getAsString throw.
        JsonElement codeElement = jsonObject.get("code");
        if (codeElement != null && !codeElement.isJsonNull()) {
            ret.code = codeElement.getAsString();

        }

        JsonElement couponStatusElement = jsonObject.get("couponStatus");
        if (couponStatusElement != null && !couponStatusElement.isJsonNull()) {
            ret.couponStatus = couponStatusElement.getAsString();

        }

        JsonElement disableReasonElement = jsonObject.get("disableReason");
        if (disableReasonElement != null && !disableReasonElement.isJsonNull()) {
            ret.disableReason = disableReasonElement.getAsString();

        }

        JsonElement receiveToastElement = jsonObject.get("receiveToast");
        if (receiveToastElement != null && !receiveToastElement.isJsonNull()) {
            ret.receiveToast = receiveToastElement.getAsString();

        }

        return ret;
    }
}
