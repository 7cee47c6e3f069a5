/*
 * Pairs a supplier RMA status string with its count as one JSON object through Gson. The text
 * overload returns null for null or empty input and otherwise parses and delegates to the
 * JsonObject overload, which fills only the keys that are present and not JSON null. serialize
 * leaves out a null status but always writes count.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERRMA_CountGroupBySupplierRmaStatus implements JsonSerializable {
    public String supplierRmaStatus;
    public int count;

    public static Api_SUPPLIERRMA_CountGroupBySupplierRmaStatus deserialize(String s) {
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERRMA_CountGroupBySupplierRmaStatus.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.supplierRmaStatus != null)
            jsonObject.addProperty("supplierRmaStatus", this.supplierRmaStatus);
        // Always emitted, so an unset count and a real zero look the same to the reader.
        jsonObject.addProperty("count", this.count);
        return jsonObject;
    }

    public static Api_SUPPLIERRMA_CountGroupBySupplierRmaStatus deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERRMA_CountGroupBySupplierRmaStatus v = new Api_SUPPLIERRMA_CountGroupBySupplierRmaStatus();
        JsonElement jsonSupplierRmaStatusElement_supplierRmaStatus = jsonObject.get("supplierRmaStatus");
        // The status is copied as raw text; no mapping to a fixed set of statuses happens here.
        if (jsonSupplierRmaStatusElement_supplierRmaStatus != null && !jsonSupplierRmaStatusElement_supplierRmaStatus.isJsonNull())
            v.supplierRmaStatus = jsonSupplierRmaStatusElement_supplierRmaStatus.getAsString();
        JsonElement jsonCountElement_count = jsonObject.get("count");
        if (jsonCountElement_count != null && !jsonCountElement_count.isJsonNull())
            v.count = jsonCountElement_count.getAsInt();
        return v;
    }
}
