/*
 * Maps one user search row between a Gson JsonObject and eight public fields, and back again.
 * deserialize(String) parses the text and hands the resulting object to deserialize(JsonObject),
 * which copies each key it finds onto a new instance. serialize builds the reverse mapping under
 * the same key names. The paging result class uses this class to build its rows.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERUSER_SearchUserItem implements JsonSerializable {
    /**
     * The primitive fields userId, supplierId, roleId and isActive are always written by
     * serialize. An unset value therefore goes out as 0 or false and is never left out.
     */
    public int userId;
    public String email;
    public int supplierId;
    public String supplierName;
    public int roleId;
    public String role;
    public String accountType;
    public boolean isActive;

    public static Api_SUPPLIERUSER_SearchUserItem deserialize(String str) {
        // Null or empty text returns null without parsing. Any other text must parse to a JSON
        // object, or the Gson parse or getAsJsonObject call throws.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        // A null string is left out of the output rather than written as JSON null. deserialize
        // turns the missing key back into null, so nulls survive a round trip.
        if (email != null) {
            jsonObject.addProperty("email", email);
        }
        jsonObject.addProperty("supplierId", supplierId);
        if (supplierName != null) {
            jsonObject.addProperty("supplierName", supplierName);
        }
        jsonObject.addProperty("roleId", roleId);
        if (role != null) {
            jsonObject.addProperty("role", role);
        }
        if (accountType != null) {
            jsonObject.addProperty("accountType", accountType);
        }
        jsonObject.addProperty("isActive", isActive);
        return jsonObject;
    }

    public static Api_SUPPLIERUSER_SearchUserItem deserialize(JsonObject jsonObject) {
        // A null reference or a JSON null yields null, which matches how the string overload
        // treats empty input.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIERUSER_SearchUserItem jsonSerializable = new Api_SUPPLIERUSER_SearchUserItem();
        JsonElement element;
        element = jsonObject.get("userId");
        // A missing or JSON-null key leaves the Java default in place. For example, {"email":"a"}
        // gives userId 0, supplierId 0, isActive false and role null.
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.userId = element.getAsInt();
        }
        element = jsonObject.get("email");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.email = element.getAsString();
        }
        element = jsonObject.get("supplierId");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.supplierId = element.getAsInt();
        }
        element = jsonObject.get("supplierName");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.supplierName = element.getAsString();
        }
        element = jsonObject.get("roleId");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.roleId = element.getAsInt();
        }
        element = jsonObject.get("role");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.role = element.getAsString();
        }
        element = jsonObject.get("accountType");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.accountType = element.getAsString();
        }
        element = jsonObject.get("isActive");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.isActive = element.getAsBoolean();
        }
        return jsonSerializable;
    }
}
