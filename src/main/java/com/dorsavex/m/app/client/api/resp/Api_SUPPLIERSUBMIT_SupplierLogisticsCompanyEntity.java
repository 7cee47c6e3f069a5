/*
 * Pairs an int id with a company name and converts them to and from a Gson JsonObject under the
 * keys "id" and "companyName", skipping a null name when writing and missing or JSON-null keys
 * when reading.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity implements JsonSerializable {
    public int id;
    public String companyName;

    /**
     * Deserialize entity from json string.
     */
    public static Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity deserialize(String jsonString) {
        // Null or empty text gives null; malformed text or a root that is not an object throws.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // id is always written, so an unset entity serializes as {"id":0}.
        model.addProperty("id", id);
        if (companyName != null) {
            model.addProperty("companyName", companyName);
        }
        return model;
    }

    /**
     * Deserialize entity from JsonObject.
     */
    public static Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity
            deserialize(JsonObject jsonModel) {
        // Missing or JSON-null keys leave id at 0 and companyName null.
        if (jsonModel == null || jsonModel.isJsonNull()) {
            return null;
        }

        Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity entity = new Api_SUPPLIERSUBMIT_SupplierLogisticsCompanyEntity();
        {
            JsonElement idJsonElement = jsonModel.get("id");
            if (idJsonElement != null && !idJsonElement.isJsonNull()) {
                // getAsInt takes a number or a numeric string; a non-numeric string throws.
                entity.id = idJsonElement.getAsInt();
            }
        }
        {
            JsonElement companyNameJsonElement = jsonModel.get("companyName");
            if (companyNameJsonElement != null && !companyNameJsonElement.isJsonNull()) {
                entity.companyName = companyNameJsonElement.getAsString();
            }
        }

        return entity;
    }


}
