/*
 * Carries the filter values for one stock management page query and converts them to and from a
 * Gson JsonObject keyed by field name. serialize always writes the three int ids, and writes each
 * String and the bdIds array only when non-null. deserialize(JsonObject) reads the same keys back
 * and leaves absent or JSON null keys at 0 or null. The String overload parses text and delegates,
 * and it returns null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_StockManagementPageRequest implements JsonSerializable {

    /**
     * The int ids are always sent, so 0 goes out whenever a caller leaves one unset, and a reader
     * cannot tell an unset id from an explicit 0.
     */
    public int stockId;
    public String originalName;
    public String optionText;
    public String brandName;
    /**
     * When null, the key is left out. An empty array is still written as [] and reads back as a
     * zero-length array, not as null.
     */
    public int[] bdIds;
    public int spuId;
    public int skuId;
    public String vendorSku;
    public String activeFilter;
    public String onSaleFilter;

    /**
     * Malformed text, or JSON that is not an object, throws rather than returning null.
     */
    public static Api_STOCK_StockManagementPageRequest deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("stockId", stockId);
        if (originalName != null) {
            json.addProperty("originalName", originalName);
        }
        if (optionText != null) {
            json.addProperty("optionText", optionText);
        }
        if (brandName != null) {
            json.addProperty("brandName", brandName);
        }
        if (bdIds != null) {
            // Each int is added as its own JsonPrimitive in array order, so {3, 7} becomes [3,7].
            JsonArray list = new JsonArray();
            for (int value : bdIds) {
                list.add(new JsonPrimitive(value));
            }
            json.add("bdIds", list);
        }
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        if (vendorSku != null) {
            json.addProperty("vendorSku", vendorSku);
        }
        if (activeFilter != null) {
            json.addProperty("activeFilter", activeFilter);
        }
        if (onSaleFilter != null) {
            json.addProperty("onSaleFilter", onSaleFilter);
        }
        return json;
    }

    public static Api_STOCK_StockManagementPageRequest deserialize(JsonObject json) {
        // Only a null reference returns null; an empty object gives an instance with every field
        // at its default.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_STOCK_StockManagementPageRequest data = new Api_STOCK_StockManagementPageRequest();
        JsonElement field = json.get("stockId");
        if (field != null && !field.isJsonNull()) {
            data.stockId = field.getAsInt();
        }
        field = json.get("originalName");
        if (field != null && !field.isJsonNull()) {
            data.originalName = field.getAsString();
        }
        field = json.get("optionText");
        if (field != null && !field.isJsonNull()) {
            data.optionText = field.getAsString();
        }
        field = json.get("brandName");
        if (field != null && !field.isJsonNull()) {
            data.brandName = field.getAsString();
        }
        field = json.get("bdIds");
        if (field != null && !field.isJsonNull()) {
            // A value that is not an array makes getAsJsonArray throw. The int array is sized from
            // the JSON list, and every element must be numeric: a JSON null or an object inside
            // the list throws from getAsInt.
            JsonArray list = field.getAsJsonArray();
            int length = list.size();
            data.bdIds = new int[length];
            for (int i = 0; i < length; ++i) {
                data.bdIds[i] = list.get(i).getAsInt();
            }
        }
        field = json.get("spuId");
        if (field != null && !field.isJsonNull()) {
            data.spuId = field.getAsInt();
        }
        field = json.get("skuId");
        if (field != null && !field.isJsonNull()) {
            data.skuId = field.getAsInt();
        }
        field = json.get("vendorSku");
        if (field != null && !field.isJsonNull()) {
            data.vendorSku = field.getAsString();
        }
        field = json.get("activeFilter");
        if (field != null && !field.isJsonNull()) {
            // Filter values pass through as free text; no set of allowed values is checked here.
            data.activeFilter = field.getAsString();
        }
        field = json.get("onSaleFilter");
        if (field != null && !field.isJsonNull()) {
            data.onSaleFilter = field.getAsString();
        }
        return data;
    }

}
