/*
 * Describes a coupon (name, threshold and discount amounts, description, code and display texts)
 * and converts it to and from a Gson JsonObject. serialize always writes the two int amounts and
 * writes each string only when it is non-null. deserialize(String) parses text and forwards to
 * deserialize(JsonObject), which fills a fresh instance from the keys that are present and not
 * JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV3_CouponInfo implements JsonSerializable {
    public String couponName;
    /**
     * fullAmount and offAmount are plain ints, so an unset amount is 0 both when written and when
     * read from a missing key.
     */
    public int fullAmount;
    public int offAmount;
    public String description;
    public String code;
    public String userTimeDesc;
    public String amountDesc;

    public static Api_ORDERACTIVITYV3_CouponInfo deserialize(String json) {
        // Null or empty text returns null; text that is not a JSON object makes Gson throw.
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        if (couponName != null) jsonObject.addProperty("couponName", couponName);
        jsonObject.addProperty("fullAmount", fullAmount);
        jsonObject.addProperty("offAmount", offAmount);
        if (description != null) jsonObject.addProperty("description", description);
        if (code != null) jsonObject.addProperty("code", code);
        if (userTimeDesc != null) jsonObject.addProperty("userTimeDesc", userTimeDesc);
        if (amountDesc != null) jsonObject.addProperty("amountDesc", amountDesc);
        return jsonObject;
    }

    public static Api_ORDERACTIVITYV3_CouponInfo deserialize(JsonObject jsonObject) {
        // A null or JSON-null object gives null instead of a coupon with default fields.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_CouponInfo retValue = new Api_ORDERACTIVITYV3_CouponInfo();
        JsonElement elem = null;
        elem = jsonObject.get("couponName");
        if (elem != null && !elem.isJsonNull()) {
            retValue.couponName = elem.getAsString();
        }
        elem = jsonObject.get("fullAmount");
        if (elem != null && !elem.isJsonNull()) {
            retValue.fullAmount = elem.getAsInt();
        }
        elem = jsonObject.get("offAmount");
        if (elem != null && !elem.isJsonNull()) {
            retValue.offAmount = elem.getAsInt();
        }
        elem = jsonObject.get("description");
        if (elem != null && !elem.isJsonNull()) {
            retValue.description = elem.getAsString();
        }
        // A JSON number or boolean under a string key is read as its text rather than rejected.
        elem = jsonObject.get("code");
        if (elem != null && !elem.isJsonNull()) {
            retValue.code = elem.getAsString();
        }
        elem = jsonObject.get("userTimeDesc");
        if (elem != null && !elem.isJsonNull()) {
            retValue.userTimeDesc = elem.getAsString();
        }
        elem = jsonObject.get("amountDesc");
        if (elem != null && !elem.isJsonNull()) {
            retValue.amountDesc = elem.getAsString();
        }

        return retValue;
    }

}
