/*
 * Holds a SKU type string and its color string and converts them to and from Gson objects, writing
 * each only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_SkuLabel implements JsonSerializable { 
    public String skuType;
    public String skuTypeColor;

    public static Api_ORDERSEARCH_SkuLabel deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Keys match the field names exactly, and a null field is omitted instead of written as
        // JSON null.
        if (skuType != null)
            jsonObject.addProperty("skuType", skuType);
        if (skuTypeColor != null)
            jsonObject.addProperty("skuTypeColor", skuTypeColor);
        return jsonObject;
    }

    public static Api_ORDERSEARCH_SkuLabel deserialize(JsonObject jsonObject) {
        // Input {} or a missing object yields null, so an instance with both fields null does not
        // survive a round trip.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_SkuLabel result = new Api_ORDERSEARCH_SkuLabel();

        JsonElement skuType_je = jsonObject.get("skuType");
        // Non-null values are read as strings; a missing key leaves the field null.
        if (skuType_je != null && !skuType_je.isJsonNull())
            result.skuType = skuType_je.getAsString();
        JsonElement skuTypeColor_je = jsonObject.get("skuTypeColor");
        if (skuTypeColor_je != null && !skuTypeColor_je.isJsonNull())
            result.skuTypeColor = skuTypeColor_je.getAsString();
        return result;
    }
}
