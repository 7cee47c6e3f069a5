/*
 * Maps one product SKU entry between Gson JSON trees and public fields: a selling flag, a numeric
 * id, a thumbnail URL, an int array of value indexes, and nested price and stock objects. The
 * String overload parses text and hands the resulting object to the JsonObject overload. That
 * overload copies each present, non-null key into a fresh model and passes the nested objects to
 * their own deserialize methods. serialize reverses the mapping, leaving out null references but
 * always writing the two primitive fields, so input lacking onSale or skuId gains false and 0
 * after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ProductSkus implements JsonSerializable {
    public String name;
    public boolean onSale;
    public int skuId;
    public Api_NodePRODUCT_SkuPriceInfos skuPriceInfo;
    public Api_NodePRODUCT_SkuStockInfo skuStockInfo;
    public String thumbnailUrl;
    public int[] valueIndexes;

    /**
     * Returns null for null or zero-length text; otherwise Gson parses the text, and the top level
     * must be a JSON object or getAsJsonObject throws.
     */
    public static Api_NodeSOCIAL_ProductSkus deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeSOCIAL_ProductSkus deserialize(JsonObject obj) {
        // An empty object such as {} yields null rather than a model with default values, so
        // callers get null for both a missing and an empty payload.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        // Keys that are absent or explicitly null leave the field at its Java default: false, 0 or
        // null.
        Api_NodeSOCIAL_ProductSkus model = new Api_NodeSOCIAL_ProductSkus();
        JsonElement jsonElement = obj.get("onSale");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            model.onSale = jsonElement.getAsBoolean();
        }
        JsonElement jsonElement2 = obj.get("skuId");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            model.skuId = jsonElement2.getAsInt();
        }
        JsonElement jsonElement3 = obj.get("thumbnailUrl");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            model.thumbnailUrl = jsonElement3.getAsString();
        }
        JsonElement jsonElement4 = obj.get("valueIndexes");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            // The int array is sized to the JSON array, so [3, 0, 2] becomes a three-element array
            // in the same order; each element is read with getAsInt and so must be numeric.
            JsonArray array = jsonElement4.getAsJsonArray();
            int len = array.size();
            model.valueIndexes = new int[len];
            for (int i = 0; i < len; i++) {
                model.valueIndexes[i] = array.get(i).getAsInt();
            }
        }
        JsonElement jsonElement5 = obj.get("skuStockInfo");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            model.skuStockInfo = Api_NodePRODUCT_SkuStockInfo.deserialize(jsonElement5.getAsJsonObject());
        }
        JsonElement jsonElement6 = obj.get("skuPriceInfo");
        if (jsonElement6 != null && !jsonElement6.isJsonNull()) {
            model.skuPriceInfo = Api_NodePRODUCT_SkuPriceInfos.deserialize(jsonElement6.getAsJsonObject());
        }
        JsonElement jsonElement7 = obj.get("name");
        if (jsonElement7 != null && !jsonElement7.isJsonNull()) {
            model.name = jsonElement7.getAsString();
        }
        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // onSale and skuId are emitted unconditionally because primitives have no null state.
        json.addProperty("onSale", Boolean.valueOf(this.onSale));
        json.addProperty("skuId", Integer.valueOf(this.skuId));
        String str = this.thumbnailUrl;
        if (str != null) {
            json.addProperty("thumbnailUrl", str);
        }
        // A null array leaves out the key, while an empty array writes valueIndexes as [].
        if (this.valueIndexes != null) {
            JsonArray array = new JsonArray();
            for (int i : this.valueIndexes) {
                array.add(new JsonPrimitive(Integer.valueOf(i)));
            }
            json.add("valueIndexes", array);
        }
        Api_NodePRODUCT_SkuStockInfo api_NodePRODUCT_SkuStockInfo = this.skuStockInfo;
        if (api_NodePRODUCT_SkuStockInfo != null) {
            json.add("skuStockInfo", api_NodePRODUCT_SkuStockInfo.serialize());
        }
        Api_NodePRODUCT_SkuPriceInfos api_NodePRODUCT_SkuPriceInfos = this.skuPriceInfo;
        if (api_NodePRODUCT_SkuPriceInfos != null) {
            json.add("skuPriceInfo", api_NodePRODUCT_SkuPriceInfos.serialize());
        }
        String str2 = this.name;
        if (str2 != null) {
            json.addProperty("name", str2);
        }
        return json;
    }
}
