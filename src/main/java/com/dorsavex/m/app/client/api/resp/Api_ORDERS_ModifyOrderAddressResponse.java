/*
 * Carries the result of an address change: a success flag, an optional error text and two nested
 * objects. Each nested object is converted by its own type. serialize embeds rmaInfo and popupInfo
 * as child objects when they are non-null. deserialize passes each present child object to that
 * type's deserialize, so nesting depth follows the JSON.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_ModifyOrderAddressResponse implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    public boolean isSuccess;
    public String errorMessage;
    public Api_ORDERS_ModifyOrderAddressResponse_RmaInfo rmaInfo;
    public Api_ORDERS_PopupInfo popupInfo;

    public static Api_ORDERS_ModifyOrderAddressResponse deserialize(final String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // isSuccess is always written, so any instance serializes to a non-empty object and never
        // reads back as null through the {} check below.
        json.addProperty("isSuccess", isSuccess);
        if (errorMessage != null) {
            json.addProperty("errorMessage", errorMessage);
        }
        if (rmaInfo != null) {
            json.add("rmaInfo", rmaInfo.serialize());
        }
        if (popupInfo != null) {
            json.add("popupInfo", popupInfo.serialize());
        }
        return json;
    }

    public static Api_ORDERS_ModifyOrderAddressResponse deserialize(final com.google.gson.JsonObject json) {
        // {} gives null here. The same rule in the RmaInfo deserializer means an rmaInfo value of
        // {} leaves the field null rather than holding a blank instance.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_ORDERS_ModifyOrderAddressResponse result = new Api_ORDERS_ModifyOrderAddressResponse();
        {
            com.google.gson.JsonElement j_key = json.get("isSuccess");
            if (j_key != null && !j_key.isJsonNull()) {
                result.isSuccess = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("errorMessage");
            if (j_key != null && !j_key.isJsonNull()) {
                result.errorMessage = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("rmaInfo");
            if (j_key != null && !j_key.isJsonNull()) {
                // The value must be a JSON object, because getAsJsonObject throws for a string or
                // a number in this key.
                result.rmaInfo = Api_ORDERS_ModifyOrderAddressResponse_RmaInfo.deserialize(j_key.getAsJsonObject());
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("popupInfo");
            if (j_key != null && !j_key.isJsonNull()) {
                result.popupInfo = Api_ORDERS_PopupInfo.deserialize(j_key.getAsJsonObject());
            }
        }
        return  result;
    }

}
