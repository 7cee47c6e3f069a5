package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ConfirmOrderByOrderNumberResponse implements JsonSerializable{
    public boolean success;
    public boolean canConfirm;
    public java.lang.String reason;

    public static Api_ORDERS_ConfirmOrderByOrderNumberResponse deserialize(String json) {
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

        // success and canConfirm are always written, so the output holds at least these two keys;
        // reason is added only when it is not null.
        jsonObject.addProperty("success", success);

        jsonObject.addProperty("canConfirm", canConfirm);

        if (reason != null) {
            jsonObject.addProperty("reason", reason);
        }

        return jsonObject;
    }

    public static Api_ORDERS_ConfirmOrderByOrderNumberResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_ConfirmOrderByOrderNumberResponse me = new Api_ORDERS_ConfirmOrderByOrderNumberResponse();

        // Missing or null flags keep the default false, so {"reason":"x"} gives success false and
        // canConfirm false with reason "x".
        JsonElement successJson = jsonObject.get("success");
        if (successJson != null && !successJson.isJsonNull()) {
            me.success = successJson.getAsBoolean();
        }

        JsonElement canConfirmJson = jsonObject.get("canConfirm");
        if (canConfirmJson != null && !canConfirmJson.isJsonNull()) {
            me.canConfirm = canConfirmJson.getAsBoolean();
        }

        JsonElement reasonJson = jsonObject.get("reason");
        if (reasonJson != null && !reasonJson.isJsonNull()) {
            me.reason = reasonJson.getAsString();
        }

        return me;
    }
}
