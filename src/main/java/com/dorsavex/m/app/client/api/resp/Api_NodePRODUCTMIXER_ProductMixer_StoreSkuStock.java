/*
 * Holds one SKU's id and stock count and maps them to and from a two-key JSON object. The String
 * deserialize parses text and defers to the JsonObject overload, which fills each int only when
 * its key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU粒度门店库存(ProductMixer_StoreSkuStock)
 */
public class Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock implements JsonSerializable {
    /**
     * SKU id
     */
    public int skuId;
    /**
     * 库存数
     */
    public int stock;

    
    public static Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // Both ints are always written, so a bean built from a payload that lacks stock serializes
        // it as 0.
        json.addProperty("skuId", skuId);
        json.addProperty("stock", stock);
        return json;
    }
    public static Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock deserialize(JsonObject json){
        // Returns null for {}, so an empty element inside a StoreStock list becomes a null entry
        // there.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock bean = new Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock();
        JsonElement skuId_element = json.get("skuId");
        if (skuId_element != null && !skuId_element.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "12" and truncates 3.7 to 3, but a
            // non-numeric value throws NumberFormatException.
            bean.skuId = skuId_element.getAsInt();
        }
        JsonElement stock_element = json.get("stock");
        if (stock_element != null && !stock_element.isJsonNull()) {
            bean.stock = stock_element.getAsInt();
        }
        return bean;
    }
    
}
