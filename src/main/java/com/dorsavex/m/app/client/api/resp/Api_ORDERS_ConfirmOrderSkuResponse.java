package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ConfirmOrderSkuResponse implements JsonSerializable{
    /**
     * This is an int, not a boolean: getAsInt below fails on a JSON true or false, and the field
     * stays 0 when the key is absent.
     */
    public int success;
    public java.lang.String statusLabel;

    public static Api_ORDERS_ConfirmOrderSkuResponse deserialize(String json) {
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

        // Always written as a number, while statusLabel is left out when it is null.
        jsonObject.addProperty("success", success);

        if (statusLabel != null) {
            jsonObject.addProperty("statusLabel", statusLabel);
        }

        return jsonObject;
    }

    public static Api_ORDERS_ConfirmOrderSkuResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_ConfirmOrderSkuResponse me = new Api_ORDERS_ConfirmOrderSkuResponse();

        JsonElement successJson = jsonObject.get("success");
        if (successJson != null && !successJson.isJsonNull()) {
            me.success = successJson.getAsInt();
        }

        JsonElement statusLabelJson = jsonObject.get("statusLabel");
        if (statusLabelJson != null && !statusLabelJson.isJsonNull()) {
            me.statusLabel = statusLabelJson.getAsString();
        }

        return me;
    }
}
