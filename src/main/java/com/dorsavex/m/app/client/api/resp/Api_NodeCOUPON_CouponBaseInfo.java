/*
 * Moves one coupon's base data between JSON and public fields. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which fills a fresh instance key by key, and serialize
 * writes the same keys back. Strings are emitted only when non-null; id, both amount pairs and
 * both flags are always emitted.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_CouponBaseInfo implements JsonSerializable {

    public int id;
    public String couponName;
    /**
     * Kept apart from fullAmountInt and offAmountInt: nothing in this class derives one pair from
     * the other, so they can disagree if the source sends them that way.
     */
    public double fullAmount;
    public double offAmount;
    public String description;
    /**
     * Start and end times stay as the strings received; they are neither parsed nor checked for
     * order.
     */
    public String useStartTime;
    public String useEndTime;
    public String code;
    public String userTimeDesc;
    public String amountDesc;
    public boolean runOut;
    public boolean userCountLimit;
    public int fullAmountInt;
    public int offAmountInt;

    /**
     * Null or empty text gives null; a top level that is not a JSON object makes getAsJsonObject
     * throw.
     */
    public static Api_NodeCOUPON_CouponBaseInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(json);
        JsonObject jsonObj = element.getAsJsonObject();
        return deserialize(jsonObj);
    }

    /**
     * Because id and the numeric and boolean fields are always added, the output is never empty; a
     * coupon with runOut false still writes "runOut": false.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("id", id);
        if (couponName != null) {
            jsonObj.addProperty("couponName", couponName);
        }
        jsonObj.addProperty("fullAmount", fullAmount);
        jsonObj.addProperty("offAmount", offAmount);
        if (description != null) {
            jsonObj.addProperty("description", description);
        }
        if (useStartTime != null) {
            jsonObj.addProperty("useStartTime", useStartTime);
        }
        if (useEndTime != null) {
            jsonObj.addProperty("useEndTime", useEndTime);
        }
        if (code != null) {
            jsonObj.addProperty("code", code);
        }
        if (userTimeDesc != null) {
            jsonObj.addProperty("userTimeDesc", userTimeDesc);
        }
        if (amountDesc != null) {
            jsonObj.addProperty("amountDesc", amountDesc);
        }
        jsonObj.addProperty("runOut", runOut);
        jsonObj.addProperty("userCountLimit", userCountLimit);
        jsonObj.addProperty("fullAmountInt", fullAmountInt);
        jsonObj.addProperty("offAmountInt", offAmountInt);
        return jsonObj;
    }

    /**
     * Returns null for null or key-less input. Other keys are read one at a time, and any missing
     * or JSON-null key leaves its default.
     */
    public static Api_NodeCOUPON_CouponBaseInfo deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCOUPON_CouponBaseInfo obj = new Api_NodeCOUPON_CouponBaseInfo();
        JsonElement element = jsonObj.get("id");
        if (element != null && !element.isJsonNull()) {
            obj.id = element.getAsInt();
        }
        element = jsonObj.get("couponName");
        if (element != null && !element.isJsonNull()) {
            obj.couponName = element.getAsString();
        }
        // getAsDouble also accepts integer JSON: {"fullAmount":100,"offAmount":20.5} gives 100.0
        // and 20.5, while fullAmountInt and offAmountInt stay 0 unless their own keys are present.
        element = jsonObj.get("fullAmount");
        if (element != null && !element.isJsonNull()) {
            obj.fullAmount = element.getAsDouble();
        }
        element = jsonObj.get("offAmount");
        if (element != null && !element.isJsonNull()) {
            obj.offAmount = element.getAsDouble();
        }
        element = jsonObj.get("description");
        if (element != null && !element.isJsonNull()) {
            obj.description = element.getAsString();
        }
        element = jsonObj.get("useStartTime");
        if (element != null && !element.isJsonNull()) {
            obj.useStartTime = element.getAsString();
        }
        element = jsonObj.get("useEndTime");
        if (element != null && !element.isJsonNull()) {
            obj.useEndTime = element.getAsString();
        }
        element = jsonObj.get("code");
        if (element != null && !element.isJsonNull()) {
            obj.code = element.getAsString();
        }
        element = jsonObj.get("userTimeDesc");
        if (element != null && !element.isJsonNull()) {
            obj.userTimeDesc = element.getAsString();
        }
        element = jsonObj.get("amountDesc");
        if (element != null && !element.isJsonNull()) {
            obj.amountDesc = element.getAsString();
        }
        // A missing runOut or userCountLimit reads as false, the same as an explicit false.
        element = jsonObj.get("runOut");
        if (element != null && !element.isJsonNull()) {
            obj.runOut = element.getAsBoolean();
        }
        element = jsonObj.get("userCountLimit");
        if (element != null && !element.isJsonNull()) {
            obj.userCountLimit = element.getAsBoolean();
        }
        element = jsonObj.get("fullAmountInt");
        if (element != null && !element.isJsonNull()) {
            obj.fullAmountInt = element.getAsInt();
        }
        element = jsonObj.get("offAmountInt");
        if (element != null && !element.isJsonNull()) {
            obj.offAmountInt = element.getAsInt();
        }
        return obj;
    }
}
