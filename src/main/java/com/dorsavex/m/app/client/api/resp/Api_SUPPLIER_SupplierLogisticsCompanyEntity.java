/*
 * Carries one logistics company record, made of an int id, a name and a code, and converts it to
 * and from Gson JSON. The string overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierLogisticsCompanyEntity  implements JsonSerializable {
    /**
     * Always serialized, and read as 0 when missing, so a record without an id cannot be told
     * apart from one with id 0.
     */
    public int entityId;

    public String companyName;

    public String companyCode;

    public static Api_SUPPLIER_SupplierLogisticsCompanyEntity deserialize(String json) {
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
        jsonObject.addProperty("entityId", this.entityId);

        // Only non-null names and codes are written, so an absent field and a null field look the
        // same in the output.
        if (this.companyName != null) {
            jsonObject.addProperty("companyName", this.companyName);
        }

        if (this.companyCode != null) {
            jsonObject.addProperty("companyCode", this.companyCode);
        }

        return jsonObject;
    }

    /**
     * Returns a non-null instance for any non-null object, even one with none of the three keys.
     */
    public static Api_SUPPLIER_SupplierLogisticsCompanyEntity deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SupplierLogisticsCompanyEntity instance = new Api_SUPPLIER_SupplierLogisticsCompanyEntity();

        JsonElement entityIdElement = jsonObject.get("entityId");
        if (entityIdElement != null && !entityIdElement.isJsonNull()) {
            instance.entityId = entityIdElement.getAsInt();
        }

        JsonElement companyNameElement = jsonObject.get("companyName");
        if (companyNameElement != null && !companyNameElement.isJsonNull()) {
            instance.companyName = companyNameElement.getAsString();
        }

        // getAsString also accepts numbers and booleans, so a code sent as 123 is stored as "123".
        JsonElement companyCodeElement = jsonObject.get("companyCode");
        if (companyCodeElement != null && !companyCodeElement.isJsonNull()) {
            instance.companyCode = companyCodeElement.getAsString();
        }

        return instance;
    }
}
