/*
 * Pairs a spuId and a template string with two nested product records and converts them to and
 * from a Gson JsonObject. The nested records are written and read by their own types' serialize
 * and deserialize. The String deserialize parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 产品详情（产品基础信息+SPU信息）
 */
public class Api_NodeProduct_SpuInfo implements JsonSerializable {
    public int spuId;
    public Api_NodePRODUCT_SpuSimpleInfo productInfo;
    public Api_NodePRODUCT_GroupProductInfo xcxProductInfo;
    public String spuTemplate;

    public static Api_NodeProduct_SpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // spuId is always written, even as 0, so serialize output is never {} and deserialize
        // never returns null for it.
        model.addProperty("spuId", spuId);
        if (productInfo != null) {
            model.add("productInfo", productInfo.serialize());
        }
        if (xcxProductInfo != null) {
            model.add("xcxProductInfo", xcxProductInfo.serialize());
        }
        if (spuTemplate != null) {
            model.addProperty("spuTemplate", spuTemplate);
        }
        return model;
    }

    public static Api_NodeProduct_SpuInfo deserialize(JsonObject model) {
        // Null or {} returns null. An object holding only {"spuId": 7} yields spuId 7 with both
        // nested records and spuTemplate null.
        if (model == null || model.isJsonNull() || model.size() == 0) {
            return null;
        }
        Api_NodeProduct_SpuInfo data_model = new Api_NodeProduct_SpuInfo();
        JsonElement element_spuId = model.get("spuId");
        if (element_spuId != null && !element_spuId.isJsonNull()) {
            data_model.spuId = element_spuId.getAsInt();
        }
        JsonElement element_productInfo = model.get("productInfo");
        if (element_productInfo != null && !element_productInfo.isJsonNull()) {
            // productInfo and xcxProductInfo must be JSON objects when present. A string or array
            // value makes getAsJsonObject throw.
            data_model.productInfo = Api_NodePRODUCT_SpuSimpleInfo.deserialize(element_productInfo.getAsJsonObject());
        }
        JsonElement element_xcxProductInfo = model.get("xcxProductInfo");
        if (element_xcxProductInfo != null && !element_xcxProductInfo.isJsonNull()) {
            data_model.xcxProductInfo = Api_NodePRODUCT_GroupProductInfo.deserialize(element_xcxProductInfo.getAsJsonObject());
        }
        JsonElement element_spuTemplate = model.get("spuTemplate");
        if (element_spuTemplate != null && !element_spuTemplate.isJsonNull()) {
            // getAsString also accepts a JSON number here and turns it into its text.
            data_model.spuTemplate = element_spuTemplate.getAsString();
        }
        return data_model;
    }
}
