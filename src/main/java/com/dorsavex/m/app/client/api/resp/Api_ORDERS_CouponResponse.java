package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CouponResponse implements JsonSerializable{
    public java.lang.String amountDesc;
    public java.lang.String timeDesc;
    /**
     * Stored apart from amountDesc and timeDesc; nothing here derives either text from this number
     * or checks that they agree.
     */
    public int value;
    public java.lang.String title;
    public java.lang.String description;
    public java.lang.String code;
    /**
     * Stays 0 when the key is absent, and callers cannot tell that from a real id of 0.
     */
    public int userCouponId;

    public static Api_ORDERS_CouponResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (amountDesc != null) {
            jsonObject.addProperty("amountDesc", amountDesc);
        }

        if (timeDesc != null) {
            jsonObject.addProperty("timeDesc", timeDesc);
        }

        jsonObject.addProperty("value", value);

        if (title != null) {
            jsonObject.addProperty("title", title);
        }

        if (description != null) {
            jsonObject.addProperty("description", description);
        }

        if (code != null) {
            jsonObject.addProperty("code", code);
        }

        jsonObject.addProperty("userCouponId", userCouponId);

        return jsonObject;
    }

    public static Api_ORDERS_CouponResponse deserialize(JsonObject jsonObject) {
        // An empty object is not rejected: {} gives an instance with all strings null and both
        // ints 0.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_CouponResponse me = new Api_ORDERS_CouponResponse();

        // As with every string field here, getAsString also takes a JSON number, so "code": 123 is
        // stored as "123".
        JsonElement amountDescJson = jsonObject.get("amountDesc");
        if (amountDescJson != null && !amountDescJson.isJsonNull()) {
            me.amountDesc = amountDescJson.getAsString();
        }

        JsonElement timeDescJson = jsonObject.get("timeDesc");
        if (timeDescJson != null && !timeDescJson.isJsonNull()) {
            me.timeDesc = timeDescJson.getAsString();
        }

        JsonElement valueJson = jsonObject.get("value");
        if (valueJson != null && !valueJson.isJsonNull()) {
            me.value = valueJson.getAsInt();
        }

        JsonElement titleJson = jsonObject.get("title");
        if (titleJson != null && !titleJson.isJsonNull()) {
            me.title = titleJson.getAsString();
        }

        JsonElement descriptionJson = jsonObject.get("description");
        if (descriptionJson != null && !descriptionJson.isJsonNull()) {
            me.description = descriptionJson.getAsString();
        }

        JsonElement codeJson = jsonObject.get("code");
        if (codeJson != null && !codeJson.isJsonNull()) {
            me.code = codeJson.getAsString();
        }

        JsonElement userCouponIdJson = jsonObject.get("userCouponId");
        if (userCouponIdJson != null && !userCouponIdJson.isJsonNull()) {
            me.userCouponId = userCouponIdJson.getAsInt();
        }

        return me;
    }
}
