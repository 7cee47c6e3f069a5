/*
 * Holds shipment tracking details as four plain strings: a creation date, a company name, a
 * tracking code and a company code. serialize writes only the non-null ones, so an instance with
 * every field null serializes to {}. deserialize of {} gives back an instance with all four fields
 * null, so the pair round-trips.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_LogisticsInfo implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    /**
     * Kept as the raw string from the JSON. Nothing here parses the date or checks its format.
     */
    public String logisticsCreateDate;
    public String logisticsCompany;
    public String logisticsCode;
    public String logisticsCompanyCode;

    public static Api_ORDERS_LogisticsInfo deserialize(final String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // Only null is skipped, so "" is written as "" and read back unchanged.
        if (logisticsCreateDate != null) {
            json.addProperty("logisticsCreateDate", logisticsCreateDate);
        }
        if (logisticsCompany != null) {
            json.addProperty("logisticsCompany", logisticsCompany);
        }
        if (logisticsCode != null) {
            json.addProperty("logisticsCode", logisticsCode);
        }
        if (logisticsCompanyCode != null) {
            json.addProperty("logisticsCompanyCode", logisticsCompanyCode);
        }
        return json;
    }

    public static Api_ORDERS_LogisticsInfo deserialize(final com.google.gson.JsonObject json) {
        // A JSON number in any of these keys is accepted and turned into its text by getAsString.
        // An object or array value throws instead.
        if (json == null || json.isJsonNull()) return null;
        Api_ORDERS_LogisticsInfo result = new Api_ORDERS_LogisticsInfo();
        {
            com.google.gson.JsonElement j_key = json.get("logisticsCreateDate");
            if (j_key != null && !j_key.isJsonNull()) {
                result.logisticsCreateDate = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("logisticsCompany");
            if (j_key != null && !j_key.isJsonNull()) {
                result.logisticsCompany = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("logisticsCode");
            if (j_key != null && !j_key.isJsonNull()) {
                result.logisticsCode = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("logisticsCompanyCode");
            if (j_key != null && !j_key.isJsonNull()) {
                result.logisticsCompanyCode = j_key.getAsString();
            }
        }
        return  result;
    }

}
