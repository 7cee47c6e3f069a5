/*
 * Carries one product's brand id, supplier and product names, image, specs, SPU and SKU
 * identifiers, serial code and a boolean flag, and converts it to and from Gson JSON under keys
 * matching the field names. serialize always writes the three ints and the boolean, and writes
 * each string only when it is non-null. deserialize(String) parses text and defers to
 * deserialize(JsonObject), which fills only keys that are present and not JSON null. The
 * compensate response class reads and writes its product list entry by entry through these two
 * methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * api 返回参数处理
 *
 * Api_{API path}_{Model Name}
 *
 */
public class Api_NEWRMACSIDE_RmaProductInfo implements JsonSerializable {
    /**
     * 品牌id
     */
    public int brandId;
    /**
     * 供应商名称
     */
    public String supplierName;
    /**
     * 产品封面图
     */
    public String image;
    /**
     * 原有产品名称
     */
    public String originalName;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 规格
     */
    public String specs;
    /**
     * SPU ID
     */
    public int spuId;
    /**
     * SKU ID
     */
    public int skuId;
    /**
     * SKU code
     */
    public String skuCode;
    /**
     * 序列号
     */
    public String snCode;
    /**
     * 是否企业商品
     */
    public boolean enterPriseProduct;

    /**
     * Returns null for null or zero-length text. Text whose top level is not a JSON object makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_NEWRMACSIDE_RmaProductInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The result always contains brandId, spuId, skuId and enterPriseProduct, so even a
        // default instance serializes to a non-empty object and is not read back as null.
        JsonObject __json = new JsonObject();

        __json.addProperty("brandId", brandId);
        if (supplierName != null) {
            __json.addProperty("supplierName", supplierName);
        }
        if (image != null) {
            __json.addProperty("image", image);
        }
        if (originalName != null) {
            __json.addProperty("originalName", originalName);
        }
        if (productName != null) {
            __json.addProperty("productName", productName);
        }
        if (specs != null) {
            __json.addProperty("specs", specs);
        }
        __json.addProperty("spuId", spuId);
        __json.addProperty("skuId", skuId);
        if (skuCode != null) {
            __json.addProperty("skuCode", skuCode);
        }
        if (snCode != null) {
            __json.addProperty("snCode", snCode);
        }
        __json.addProperty("enterPriseProduct", enterPriseProduct);
        return __json;
    }

    public static Api_NEWRMACSIDE_RmaProductInfo deserialize(JsonObject json) {
        // Returns null for a null object or one with no members. The product-list reader in the
        // compensate response then stores that null as a list entry.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NEWRMACSIDE_RmaProductInfo __object = new Api_NEWRMACSIDE_RmaProductInfo();
        JsonElement __element = null;
        __element = json.get("brandId");
        // A missing or JSON-null key leaves the field at its default, so an absent brandId reads
        // as 0, the same as a real 0.
        if (__element != null && !__element.isJsonNull()) {
            __object.brandId = __element.getAsInt();
        }
        __element = json.get("supplierName");
        if (__element != null && !__element.isJsonNull()) {
            __object.supplierName = __element.getAsString();
        }
        __element = json.get("image");
        if (__element != null && !__element.isJsonNull()) {
            __object.image = __element.getAsString();
        }
        __element = json.get("originalName");
        if (__element != null && !__element.isJsonNull()) {
            __object.originalName = __element.getAsString();
        }
        __element = json.get("productName");
        if (__element != null && !__element.isJsonNull()) {
            __object.productName = __element.getAsString();
        }
        __element = json.get("specs");
        if (__element != null && !__element.isJsonNull()) {
            __object.specs = __element.getAsString();
        }
        __element = json.get("spuId");
        if (__element != null && !__element.isJsonNull()) {
            __object.spuId = __element.getAsInt();
        }
        __element = json.get("skuId");
        if (__element != null && !__element.isJsonNull()) {
            __object.skuId = __element.getAsInt();
        }
        __element = json.get("skuCode");
        if (__element != null && !__element.isJsonNull()) {
            __object.skuCode = __element.getAsString();
        }
        __element = json.get("snCode");
        if (__element != null && !__element.isJsonNull()) {
            __object.snCode = __element.getAsString();
        }
        __element = json.get("enterPriseProduct");
        if (__element != null && !__element.isJsonNull()) {
            // For string values, Gson falls back to Boolean.parseBoolean, so any text other than
            // "true" in some letter case reads as false.
            __object.enterPriseProduct = __element.getAsBoolean();
        }
        return __object;
    }

}
