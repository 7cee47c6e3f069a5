/*
 * Converts a supplier's licence data, an int id, one URL string and a list of further URL strings,
 * to and from Gson JSON trees. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), and serialize builds the reverse mapping; the list keeps its length,
 * order and null entries in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeNEWSUPPLIER_SupplierLicenseInfo implements JsonSerializable {
    //供应商id
    public int supplierId;
    //营业执照
    public java.lang.String supplierLicenseUrl;
    //其他证件
    public java.util.List<java.lang.String> otherQualificationUrlList;

    public static Api_NodeNEWSUPPLIER_SupplierLicenseInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * supplierId is always written, so the output is never an empty object and deserializing it
     * never returns null. An empty list is still written as [], which reads back as an empty list
     * rather than null, while a null list omits the key entirely.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        obj.addProperty("supplierId", this.supplierId);
        if (this.supplierLicenseUrl != null) {
            obj.addProperty("supplierLicenseUrl", this.supplierLicenseUrl);
        }
        if (this.otherQualificationUrlList != null) {
            com.google.gson.JsonArray otherQualificationUrlListArray= new com.google.gson.JsonArray();
            // A null entry, as deserialize keeps for a JSON null, is written as JSON null.
            for (String url :this.otherQualificationUrlList) {
                otherQualificationUrlListArray.add(url == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(url));
            }
            obj.add("otherQualificationUrlList", otherQualificationUrlListArray);
        }
        return obj;
    }

    public static Api_NodeNEWSUPPLIER_SupplierLicenseInfo deserialize(com.google.gson.JsonObject obj) {
        // An empty JSON object returns null rather than an instance with supplierId 0.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeNEWSUPPLIER_SupplierLicenseInfo result = new Api_NodeNEWSUPPLIER_SupplierLicenseInfo();
        com.google.gson.JsonElement supplierIdElement = obj.get("supplierId");
        if (supplierIdElement != null && !supplierIdElement.isJsonNull()) {
            result.supplierId = supplierIdElement.getAsInt();
        }
        com.google.gson.JsonElement supplierLicenseUrlElement = obj.get("supplierLicenseUrl");
        if (supplierLicenseUrlElement != null && !supplierLicenseUrlElement.isJsonNull()) {
            result.supplierLicenseUrl = supplierLicenseUrlElement.getAsString();
        }
        com.google.gson.JsonElement otherQualificationUrlListElement = obj.get("otherQualificationUrlList");
        if (otherQualificationUrlListElement != null && !otherQualificationUrlListElement.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException when the value is not an array, such as
            // a single URL string.
            com.google.gson.JsonArray otherQualificationUrlListArray = otherQualificationUrlListElement.getAsJsonArray();
            int otherQualificationUrlListSize = otherQualificationUrlListArray.size();
            // The list is sized to the array length and keeps JSON order. Each non-null element goes
            // through getAsString, so a number element is stored as its text and an object element
            // throws.
            result.otherQualificationUrlList = new ArrayList<String>(otherQualificationUrlListSize);
            for (int otherQualificationUrlListIdx = 0; otherQualificationUrlListIdx < otherQualificationUrlListSize; otherQualificationUrlListIdx++) {
                // get json array object
                if (otherQualificationUrlListArray.get(otherQualificationUrlListIdx) != null && !otherQualificationUrlListArray.get(otherQualificationUrlListIdx).isJsonNull()) {
                    result.otherQualificationUrlList.add(otherQualificationUrlListArray.get(otherQualificationUrlListIdx).getAsString());
                } else {
                    // Each pass adds exactly one entry, so the list size equals the index here and
                    // inserting at that index appends; for example ["a", null, "b"] reads back as
                    // [a, null, b] with the null at position 1.
                    result.otherQualificationUrlList.add(otherQualificationUrlListIdx, null);
                }
            }
        }
        return result;
    }
}
