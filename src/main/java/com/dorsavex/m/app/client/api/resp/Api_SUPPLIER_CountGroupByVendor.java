/*
 * Converts one per-vendor tally, a vendor name, a vendor id and a count, to and from a Gson
 * JsonObject. The list wrapper Api_SUPPLIER_CountGroupByVendor_ArrayResp calls these methods for
 * each element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_CountGroupByVendor implements JsonSerializable {
    public String vendorName;
    public int vendorId;
    public int count;

    public static Api_SUPPLIER_CountGroupByVendor deserialize(String str) {
        // Null or empty text returns null, and other text must parse to a JSON object.
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Only vendorName can be left out, when it is null. vendorId and count are always written,
        // so zero values still appear as 0.
        if (vendorName != null) {
            jsonObject.addProperty("vendorName", vendorName);
        }
        jsonObject.addProperty("vendorId", vendorId);
        jsonObject.addProperty("count", count);
        return jsonObject;
    }

    public static Api_SUPPLIER_CountGroupByVendor deserialize(JsonObject jsonObject) {
        // Null or JSON-null input gives null.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIER_CountGroupByVendor jsonSerializable = new Api_SUPPLIER_CountGroupByVendor();
        JsonElement element;
        element = jsonObject.get("vendorName");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.vendorName = element.getAsString();
        }
        element = jsonObject.get("vendorId");
        // A missing key leaves 0. For example, {"vendorName":"v"} reads back with vendorId 0 and
        // count 0.
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.vendorId = element.getAsInt();
        }
        element = jsonObject.get("count");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.count = element.getAsInt();
        }
        return jsonSerializable;
    }
}
