/*
 * Holds the RMA record that comes with an address change: a numeric rmaId and the rmaNumber,
 * rmaType and createdTime strings. The address-change response nests it under its rmaInfo key and
 * calls serialize and deserialize here for that key.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_ModifyOrderAddressResponse_RmaInfo implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    public int rmaId;
    public String rmaNumber;
    public String rmaType;
    /**
     * Stays as raw text, and nothing here parses it as a time.
     */
    public String createdTime;

    public static Api_ORDERS_ModifyOrderAddressResponse_RmaInfo deserialize(final String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // The id is always written, including 0, so a serialized instance is never {} and reads
        // back non-null.
        json.addProperty("rmaId", rmaId);
        if (rmaNumber != null) {
            json.addProperty("rmaNumber", rmaNumber);
        }
        if (rmaType != null) {
            json.addProperty("rmaType", rmaType);
        }
        if (createdTime != null) {
            json.addProperty("createdTime", createdTime);
        }
        return json;
    }

    public static Api_ORDERS_ModifyOrderAddressResponse_RmaInfo deserialize(final com.google.gson.JsonObject json) {
        // Null also comes back for {}. A reply holding only {"rmaId":0} is non-empty, so it gives
        // an instance with id 0 and null strings.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_ORDERS_ModifyOrderAddressResponse_RmaInfo result = new Api_ORDERS_ModifyOrderAddressResponse_RmaInfo();
        {
            com.google.gson.JsonElement j_key = json.get("rmaId");
            if (j_key != null && !j_key.isJsonNull()) {
                // getAsInt also accepts a numeric string such as "42", while other text throws
                // NumberFormatException.
                result.rmaId = j_key.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("rmaNumber");
            if (j_key != null && !j_key.isJsonNull()) {
                result.rmaNumber = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("rmaType");
            if (j_key != null && !j_key.isJsonNull()) {
                result.rmaType = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("createdTime");
            if (j_key != null && !j_key.isJsonNull()) {
                result.createdTime = j_key.getAsString();
            }
        }
        return  result;
    }

}
