/*
 * Converts a per-vendor RMA count row holding vendor name, vendor id and count to and from a Gson
 * JsonObject. The string deserialize returns null for null or empty text and otherwise parses and
 * delegates to the JsonObject overload. That overload sets only the keys that are present and not
 * JSON null, leaving vendorName null and the ints 0 otherwise.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERRMA_CountGroupByVendor implements JsonSerializable {
    public String vendorName;
    public int vendorId;
    public int count;

    public static Api_SUPPLIERRMA_CountGroupByVendor deserialize(String s) {
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERRMA_CountGroupByVendor.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.vendorName != null)
            jsonObject.addProperty("vendorName", this.vendorName);
        // vendorId and count are ints and written unconditionally, so a default instance with a
        // null vendorName serializes as just vendorId 0 and count 0.
        jsonObject.addProperty("vendorId", this.vendorId);
        jsonObject.addProperty("count", this.count);
        return jsonObject;
    }

    public static Api_SUPPLIERRMA_CountGroupByVendor deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERRMA_CountGroupByVendor v = new Api_SUPPLIERRMA_CountGroupByVendor();
        JsonElement jsonVendorNameElement_vendorName = jsonObject.get("vendorName");
        if (jsonVendorNameElement_vendorName != null && !jsonVendorNameElement_vendorName.isJsonNull())
            v.vendorName = jsonVendorNameElement_vendorName.getAsString();
        JsonElement jsonVendorIdElement_vendorId = jsonObject.get("vendorId");
        // getAsInt throws for non-numeric text, which ends the whole read.
        if (jsonVendorIdElement_vendorId != null && !jsonVendorIdElement_vendorId.isJsonNull())
            v.vendorId = jsonVendorIdElement_vendorId.getAsInt();
        JsonElement jsonCountElement_count = jsonObject.get("count");
        if (jsonCountElement_count != null && !jsonCountElement_count.isJsonNull())
            v.count = jsonCountElement_count.getAsInt();
        return v;
    }
}
