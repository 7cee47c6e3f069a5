/*
 * Carries one product entry, an int spuId and three strings, and converts it to and from JSON with
 * Gson. The String overload parses and delegates to the JsonObject overload, and serialize omits
 * null strings but always writes spuId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderAddressResponse_SpuInfo implements JsonSerializable {
    /**
     * Written even when 0, while an absent or null key on input leaves it at 0, so
     * {"productName":"x"} round-trips with "spuId": 0 added.
     */
    public int spuId;
    public String originalName;
    public String productName;
    public String thumbnail;

    public static Api_ORDERS_OrderAddressResponse_SpuInfo deserialize(String payload) {
        if (payload == null || payload.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject result = parser.parse(payload).getAsJsonObject();
        return deserialize(result);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("spuId", spuId);
        if (originalName != null) {
            result.addProperty("originalName", originalName);
        }
        if (productName != null) {
            result.addProperty("productName", productName);
        }
        if (thumbnail != null) {
            result.addProperty("thumbnail", thumbnail);
        }
        return result;
    }

    public static Api_ORDERS_OrderAddressResponse_SpuInfo deserialize(JsonObject json) {
        // Null or {} returns null; RestrictionInfoResponse adds that null to its list as an
        // element.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_ORDERS_OrderAddressResponse_SpuInfo result = new Api_ORDERS_OrderAddressResponse_SpuInfo();
        JsonElement jsonElement;
        jsonElement = json.get("spuId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Accepts a number or numeric string; any other string throws NumberFormatException,
            // and an object or array value throws as well.
            result.spuId = jsonElement.getAsInt();
        }
        jsonElement = json.get("originalName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsString returns the text of a number or boolean too, and throws on an object or
            // array value.
            result.originalName = jsonElement.getAsString();
        }
        jsonElement = json.get("productName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.productName = jsonElement.getAsString();
        }
        jsonElement = json.get("thumbnail");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.thumbnail = jsonElement.getAsString();
        }
        return result;
    }
}
