/*
 * Wraps the single confirmAddress flag of an address-change call and converts it to and from Gson
 * objects.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_ModifyOrderAddressRequest implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    public boolean confirmAddress;

    public static Api_ORDERS_ModifyOrderAddressRequest deserialize(final String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // Always written, so even a default instance serializes to {"confirmAddress":false}, which
        // deserializes back to a non-null instance.
        json.addProperty("confirmAddress", confirmAddress);
        return json;
    }

    public static Api_ORDERS_ModifyOrderAddressRequest deserialize(final com.google.gson.JsonObject json) {
        // Unlike most types here, an empty object {} returns null. A caller then gets null rather
        // than an instance with confirmAddress false.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_ORDERS_ModifyOrderAddressRequest result = new Api_ORDERS_ModifyOrderAddressRequest();
        {
            com.google.gson.JsonElement j_key = json.get("confirmAddress");
            if (j_key != null && !j_key.isJsonNull()) {
                result.confirmAddress = j_key.getAsBoolean();
            }
        }
        return  result;
    }

}
