/*
 * Holds four optional string fields for a logistics record (creation date, company, code and
 * company code) and converts them to and from Gson JSON. The string overload parses and delegates
 * to the JsonObject overload. Serialize and deserialize handle the same four keys, so a round trip
 * reproduces every field that was set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierLogisticsInfo  implements JsonSerializable {
    /**
     * Kept as raw text. No date parsing or format check happens here, so whatever string the JSON
     * carries is stored unchanged.
     */
    public String logisticsCreateDate;

    public String logisticsCompany;

    public String logisticsCode;

    public String logisticsCompanyCode;

    public static Api_SUPPLIER_SupplierLogisticsInfo deserialize(String json) {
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

        // Every field is optional on output. Nulls are left out, so an instance with no fields set
        // serializes to {}.
        if (this.logisticsCreateDate != null) {
            jsonObject.addProperty("logisticsCreateDate", this.logisticsCreateDate);
        }

        if (this.logisticsCompany != null) {
            jsonObject.addProperty("logisticsCompany", this.logisticsCompany);
        }

        if (this.logisticsCode != null) {
            jsonObject.addProperty("logisticsCode", this.logisticsCode);
        }

        if (this.logisticsCompanyCode != null) {
            jsonObject.addProperty("logisticsCompanyCode", this.logisticsCompanyCode);
        }

        return jsonObject;
    }

    /**
     * Returns an instance even when none of the keys are present, so a null result cannot signal
     * an empty object. Only a null input yields null.
     */
    public static Api_SUPPLIER_SupplierLogisticsInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SupplierLogisticsInfo instance = new Api_SUPPLIER_SupplierLogisticsInfo();

        JsonElement logisticsCreateDateElement = jsonObject.get("logisticsCreateDate");
        if (logisticsCreateDateElement != null && !logisticsCreateDateElement.isJsonNull()) {
            // getAsString turns a numeric value such as 20 into "20", while an object or array
            // value throws.
            instance.logisticsCreateDate = logisticsCreateDateElement.getAsString();
        }

        JsonElement logisticsCompanyElement = jsonObject.get("logisticsCompany");
        if (logisticsCompanyElement != null && !logisticsCompanyElement.isJsonNull()) {
            instance.logisticsCompany = logisticsCompanyElement.getAsString();
        }

        JsonElement logisticsCodeElement = jsonObject.get("logisticsCode");
        if (logisticsCodeElement != null && !logisticsCodeElement.isJsonNull()) {
            instance.logisticsCode = logisticsCodeElement.getAsString();
        }

        JsonElement logisticsCompanyCodeElement = jsonObject.get("logisticsCompanyCode");
        if (logisticsCompanyCodeElement != null && !logisticsCompanyCodeElement.isJsonNull()) {
            instance.logisticsCompanyCode = logisticsCompanyCodeElement.getAsString();
        }

        return instance;
    }
}
