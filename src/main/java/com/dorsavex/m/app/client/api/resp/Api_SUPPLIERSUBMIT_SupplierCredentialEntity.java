/*
 * Converts one supplier credential record, two numeric fields and three text fields, between Gson
 * JSON and a public-field object. The JsonObject overload does the field mapping; the String
 * overload guards against null or empty input, parses and delegates to it, and serialize writes
 * back the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_SupplierCredentialEntity implements JsonSerializable {
    public long id;
    public String supplierId;
    public String credentialName;
    public String filePath;
    public int credentialType;

    public static Api_SUPPLIERSUBMIT_SupplierCredentialEntity deserialize(String json) {
        // Returns null for a null or zero-length string; text that parses to something other than
        // a JSON object fails in getAsJsonObject.
        if(json == null || json.length() == 0) {return null;}
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("id", this.id);
        if (this.supplierId != null) {json.addProperty("supplierId", this.supplierId);}
        if (this.credentialName != null) {json.addProperty("credentialName", this.credentialName);}
        if (this.filePath != null) {json.addProperty("filePath", this.filePath);}
        // credentialType is written unconditionally, so an unset value appears as 0 and cannot be
        // told apart from an explicit 0 after a round trip.
        json.addProperty("credentialType", this.credentialType);

        return json;
    }

    public static Api_SUPPLIERSUBMIT_SupplierCredentialEntity deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) {return null;}
        Api_SUPPLIERSUBMIT_SupplierCredentialEntity value = new Api_SUPPLIERSUBMIT_SupplierCredentialEntity();

        JsonElement id = json.get("id");
        if(id != null && !id.isJsonNull()){value.id = id.getAsLong();}
        JsonElement supplierId = json.get("supplierId");
        if(supplierId != null && !supplierId.isJsonNull()){value.supplierId = supplierId.getAsString();}
        JsonElement credentialName = json.get("credentialName");
        if(credentialName != null && !credentialName.isJsonNull()){value.credentialName = credentialName.getAsString();}
        JsonElement filePath = json.get("filePath");
        if(filePath != null && !filePath.isJsonNull()){value.filePath = filePath.getAsString();}
        JsonElement credentialType = json.get("credentialType");
        // A non-numeric credentialType string makes getAsInt throw NumberFormatException, which
        // aborts the whole record.
        if(credentialType != null && !credentialType.isJsonNull()){value.credentialType = credentialType.getAsInt();}

        return value;
    }
}
