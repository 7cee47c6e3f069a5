/*
 * Converts a single boolean flag to and from a Gson JsonObject under the key "isSuccess". The
 * string deserialize parses the text and delegates to the JsonObject overload, and serialize
 * writes the flag back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierSimulateLoginResp implements JsonSerializable {

    public boolean isSuccess;

    public static Api_SUPPLIER_SupplierSimulateLoginResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * An absent or JSON-null "isSuccess" leaves the flag false, so a missing key cannot be told
     * apart from an explicit false. A non-primitive value such as an object makes getAsBoolean
     * throw.
     */
    public static Api_SUPPLIER_SupplierSimulateLoginResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_SupplierSimulateLoginResp result = new Api_SUPPLIER_SupplierSimulateLoginResp();
        JsonElement element = null;
        element = jsonObject.get("isSuccess");
        if (element != null && !element.isJsonNull()) result.isSuccess = element.getAsBoolean();
        return result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Always written, even when false.
        jsonObject.addProperty("isSuccess", isSuccess);
        return jsonObject;
    }
}
