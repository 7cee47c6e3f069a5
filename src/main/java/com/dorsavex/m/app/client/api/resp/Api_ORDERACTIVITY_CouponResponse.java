/*
 * Carries the display and identity values of a coupon and converts them to and from a Gson
 * JsonObject. serialize always writes the two int fields and writes each of the five String fields
 * only when non-null. The JsonObject overload of deserialize reads each key on its own and leaves
 * absent or JSON-null keys at their defaults. The String overload parses text first and returns
 * null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_CouponResponse implements JsonSerializable {

    public String amountDesc;

    public String timeDesc;

    /**
     * value and userCouponId are always serialized, so an unset one goes out as 0, the same as an
     * explicit zero.
     */
    public int value;

    public String title;

    public String description;

    public String code;

    public int userCouponId;

    public static Api_ORDERACTIVITY_CouponResponse deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (amountDesc != null) {
            json.addProperty("amountDesc", amountDesc);
        }

        if (timeDesc != null) {
            json.addProperty("timeDesc", timeDesc);
        }

        json.addProperty("value", value);

        if (title != null) {
            json.addProperty("title", title);
        }

        if (description != null) {
            json.addProperty("description", description);
        }

        if (code != null) {
            json.addProperty("code", code);
        }

        json.addProperty("userCouponId", userCouponId);

        return json;
    }

    public static Api_ORDERACTIVITY_CouponResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_ORDERACTIVITY_CouponResponse instance = new Api_ORDERACTIVITY_CouponResponse();
        JsonElement jsonElement;

        jsonElement = json.get("amountDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.amountDesc = jsonElement.getAsString();
        }

        jsonElement = json.get("timeDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.timeDesc = jsonElement.getAsString();
        }

        jsonElement = json.get("value");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt accepts a numeric string such as "5". Non-numeric text throws
            // NumberFormatException, which is not caught and aborts the whole call.
            instance.value = jsonElement.getAsInt();
        }

        jsonElement = json.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.title = jsonElement.getAsString();
        }

        jsonElement = json.get("description");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.description = jsonElement.getAsString();
        }

        jsonElement = json.get("code");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // code is kept as text, so leading zeros or letters in it survive the round trip,
            // which a numeric field would not preserve.
            instance.code = jsonElement.getAsString();
        }

        jsonElement = json.get("userCouponId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.userCouponId = jsonElement.getAsInt();
        }

        return instance;
    }
}
