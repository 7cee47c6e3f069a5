/*
 * Wraps an Api_PRODUCT_SkuInfo with two price strings and converts the whole to and from a Gson
 * JsonObject, nesting the SKU under skuInfo through that class's own serialize and deserialize.
 * The prices are carried as text and never parsed as numbers.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU（含历史上下架价格）
 */
public class Api_PRODUCT_PriceSkuInfo implements JsonSerializable {
    /** 上下架管理SKU实体 */
    public Api_PRODUCT_SkuInfo skuInfo ;

    /** 最近30天最高标价 */
    public String thirtyDaysMaxPrice ;

    /** 最近30天最低标价 */
    public String thirtyDaysMinPrice ;

    public static Api_PRODUCT_PriceSkuInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(skuInfo != null) {
            // The nested SKU is added as a child JSON object, not as a string.
            root.add("skuInfo", skuInfo.serialize());
        }
        if(thirtyDaysMaxPrice != null) {
            root.addProperty("thirtyDaysMaxPrice", thirtyDaysMaxPrice);
        }
        if(thirtyDaysMinPrice != null) {
            root.addProperty("thirtyDaysMinPrice", thirtyDaysMinPrice);
        }
        return root;
    }

    public static Api_PRODUCT_PriceSkuInfo deserialize(JsonObject root) {
        // No size check: {} yields an instance with all three fields null.
        if (root == null || root.isJsonNull()) return null;
        Api_PRODUCT_PriceSkuInfo rt = new Api_PRODUCT_PriceSkuInfo();
        JsonElement json;
        json = root.get("skuInfo");
        if (json != null && !json.isJsonNull()) {
            // getAsJsonObject throws if skuInfo is a string or an array, which ends the whole
            // deserialize call.
            rt.skuInfo = Api_PRODUCT_SkuInfo.deserialize(json.getAsJsonObject());
        }
        json = root.get("thirtyDaysMaxPrice");
        if (json != null && !json.isJsonNull()) {
            rt.thirtyDaysMaxPrice = json.getAsString();
        }
        json = root.get("thirtyDaysMinPrice");
        if (json != null && !json.isJsonNull()) {
            rt.thirtyDaysMinPrice = json.getAsString();
        }
        return rt;
    }
}
