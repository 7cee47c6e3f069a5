/*
 * Maps one stock-keeping entry of a product to and from Gson JSON trees. serialize builds a
 * JsonObject field by field: it writes id every time, writes each reference field only when it is
 * non-null, and hands the nested thumbnail, saleInfo and customizingInfo objects to their own
 * serialize methods. The static deserialize methods run the reverse path: the String form parses
 * the text and passes it to the JsonObject form, which reads each key only when it is present and
 * not JSON null. Instances hold no state beyond their public fields, so callers may set or read
 * those fields directly between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_Product_SKU implements JsonSerializable {
    public int id;
    /**
     * Serialized as a JSON array of numbers in the same order; a null array omits the key, while
     * an empty array writes an empty list.
     */
    public int[] valueIds;
    public Api_PRODUCT_Media thumbnail;
    public String code;
    public String tracking_code;
    public String vendorSkuCode;
    public Api_PRODUCT_Product_SKUSaleInfo saleInfo;
    public String optionText;
    public Api_PRODUCT_Product_SKUCustomizingInfo customizingInfo;


    /**
     * Returns null for a null or zero-length string; otherwise the text must parse to a JSON
     * object, since getAsJsonObject throws for an array or primitive root.
     */
    public static Api_PRODUCT_Product_SKU deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id is a primitive, so it is written even when unset: a fresh instance serializes as an
        // object holding id 0 and no other keys.
        json.addProperty("id", id);
        if (valueIds != null) {
            JsonArray array = new JsonArray();
            for(int i:valueIds) {
                array.add(new JsonPrimitive(i));
            }
            json.add("valueIds", array);
        }
        if (thumbnail != null) json.add("thumbnail", thumbnail.serialize());
        if (code != null) json.addProperty("code", code);
        if (tracking_code != null) json.addProperty("tracking_code", tracking_code);
        if (vendorSkuCode != null) json.addProperty("vendorSkuCode", vendorSkuCode);
        if (saleInfo != null) json.add("saleInfo", saleInfo.serialize());
        if (optionText != null) json.addProperty("optionText", optionText);
        if (customizingInfo != null) json.add("customizingInfo", customizingInfo.serialize());
        return json;
    }

    /**
     * Keys that are missing or JSON null leave the field at its Java default, so an input holding
     * only a code string yields id 0 and null for every other reference field.
     */
    public static Api_PRODUCT_Product_SKU deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCT_Product_SKU result = new Api_PRODUCT_Product_SKU();
        JsonElement json_id = json.get("id");
        if (json_id != null && !json_id.isJsonNull()) result.id = json_id.getAsInt();
        JsonElement json_valueIds = json.get("valueIds");
        if (json_valueIds != null && !json_valueIds.isJsonNull()) {
            JsonArray array = json_valueIds.getAsJsonArray();
            int size = array.size();
            // The array is sized exactly from the JSON array, so three entries give an int[3]
            // filled in index order.
            result.valueIds = new int[size];
            for(int i = 0;i < size;i++) {
                result.valueIds[i] = array.get(i).getAsInt();
            }
        }
        JsonElement json_thumbnail = json.get("thumbnail");
        // Nested objects are built by their own class's deserialize; a value that is not a JSON
        // object makes getAsJsonObject throw.
        if (json_thumbnail != null && !json_thumbnail.isJsonNull()) result.thumbnail = Api_PRODUCT_Media.deserialize(json_thumbnail.getAsJsonObject());
        JsonElement json_code = json.get("code");
        if (json_code != null && !json_code.isJsonNull()) result.code = json_code.getAsString();
        JsonElement json_tracking_code = json.get("tracking_code");
        if (json_tracking_code != null && !json_tracking_code.isJsonNull()) result.tracking_code = json_tracking_code.getAsString();
        JsonElement json_vendorSkuCode = json.get("vendorSkuCode");
        if (json_vendorSkuCode != null && !json_vendorSkuCode.isJsonNull()) result.vendorSkuCode = json_vendorSkuCode.getAsString();
        JsonElement json_saleInfo = json.get("saleInfo");
        if (json_saleInfo != null && !json_saleInfo.isJsonNull()) result.saleInfo = Api_PRODUCT_Product_SKUSaleInfo.deserialize(json_saleInfo.getAsJsonObject());
        JsonElement json_optionText = json.get("optionText");
        if (json_optionText != null && !json_optionText.isJsonNull()) result.optionText = json_optionText.getAsString();
        JsonElement json_customizingInfo = json.get("customizingInfo");
        if (json_customizingInfo != null && !json_customizingInfo.isJsonNull()) result.customizingInfo = Api_PRODUCT_Product_SKUCustomizingInfo.deserialize(json_customizingInfo.getAsJsonObject());
        return result;
    }
}
