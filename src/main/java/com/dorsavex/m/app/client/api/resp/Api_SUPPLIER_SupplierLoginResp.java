/*
 * Holds the fields of a supplier login result and converts them to and from Gson JSON. The string
 * deserializer parses text into an object and delegates to the JsonObject deserializer, which
 * copies each present, non-null key onto a new instance. Serialize always writes the boolean and
 * the two ids, and writes the strings only when they are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierLoginResp implements JsonSerializable {
    /**
     * Defaults to false when the key is absent or null. A string value is read with
     * Boolean.parseBoolean, so "true" gives true while "yes" or "1" gives false.
     */
    public boolean isLoginSuccess;
    public String token;
    public String csrfToken;
    /**
     * Ids are longs, and getAsLong also accepts a numeric string, so "42" and 42 both give 42. A
     * missing key leaves 0.
     */
    public long userId;
    public long supplierId;
    public String role;
    public String accountType;

    public static Api_SUPPLIER_SupplierLoginResp deserialize(String json) {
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
        jsonObject.addProperty("isLoginSuccess", this.isLoginSuccess);

        // Null strings are omitted rather than written as JSON null, so deserializing the output
        // leaves them null again.
        if (this.token != null) {
            jsonObject.addProperty("token", this.token);
        }

        if (this.csrfToken != null) {
            jsonObject.addProperty("csrfToken", this.csrfToken);
        }

        jsonObject.addProperty("userId", this.userId);
        jsonObject.addProperty("supplierId", this.supplierId);

        if (this.role != null) {
            jsonObject.addProperty("role", this.role);
        }

        if (this.accountType != null) {
            jsonObject.addProperty("accountType", this.accountType);
        }

        return jsonObject;
    }

    /**
     * Every key is optional, and missing keys keep the Java defaults of false, 0 or null. A
     * wrongly typed value, such as an object under token, makes its getter throw, which aborts the
     * whole parse.
     */
    public static Api_SUPPLIER_SupplierLoginResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SupplierLoginResp instance = new Api_SUPPLIER_SupplierLoginResp();

        JsonElement isLoginSuccessElement = jsonObject.get("isLoginSuccess");
        if (isLoginSuccessElement != null && !isLoginSuccessElement.isJsonNull()) {
            instance.isLoginSuccess = isLoginSuccessElement.getAsBoolean();
        }

        JsonElement tokenElement = jsonObject.get("token");
        if (tokenElement != null && !tokenElement.isJsonNull()) {
            instance.token = tokenElement.getAsString();
        }

        JsonElement csrfTokenElement = jsonObject.get("csrfToken");
        if (csrfTokenElement != null && !csrfTokenElement.isJsonNull()) {
            instance.csrfToken = csrfTokenElement.getAsString();
        }

        JsonElement userIdElement = jsonObject.get("userId");
        if (userIdElement != null && !userIdElement.isJsonNull()) {
            instance.userId = userIdElement.getAsLong();
        }

        JsonElement supplierIdElement = jsonObject.get("supplierId");
        if (supplierIdElement != null && !supplierIdElement.isJsonNull()) {
            instance.supplierId = supplierIdElement.getAsLong();
        }

        JsonElement roleElement = jsonObject.get("role");
        if (roleElement != null && !roleElement.isJsonNull()) {
            instance.role = roleElement.getAsString();
        }

        JsonElement accountTypeElement = jsonObject.get("accountType");
        if (accountTypeElement != null && !accountTypeElement.isJsonNull()) {
            instance.accountType = accountTypeElement.getAsString();
        }

        return instance;
    }
}
