/*
 * Holds a single success flag for a supplier logout result and converts it to and from Gson JSON.
 * The string overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierLogoutResp implements JsonSerializable {
    /**
     * Defaults to false, so a response missing the key reads as failure. A string value goes
     * through Boolean.parseBoolean, so only "true", in any letter case, gives true.
     */
    public boolean isSuccess;

    public static Api_SUPPLIER_SupplierLogoutResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Always written, even when false, so the output never lacks the key.
        jsonObject.addProperty("isSuccess", this.isSuccess);

        return jsonObject;
    }

    public static Api_SUPPLIER_SupplierLogoutResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SupplierLogoutResp instance = new Api_SUPPLIER_SupplierLogoutResp();

        JsonElement isSuccessElement = jsonObject.get("isSuccess");
        if (isSuccessElement != null && !isSuccessElement.isJsonNull()) {
            instance.isSuccess = isSuccessElement.getAsBoolean();
        }

        return instance;
    }
}
