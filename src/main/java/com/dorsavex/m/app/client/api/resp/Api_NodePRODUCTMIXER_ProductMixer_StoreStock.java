/*
 * Carries a total stock figure plus a per-SKU breakdown and converts both to and from JSON.
 * Deserialization reads totalStock as an int and builds the list by passing each array element to
 * the SKU-level deserialize. Serialization reverses this, asking each SKU bean to serialize
 * itself. totalStock is read separately from the list and is never checked against the sum of the
 * SKU stocks.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店库存(ProductMixer_StoreStock)
 */
public class Api_NodePRODUCTMIXER_ProductMixer_StoreStock implements JsonSerializable {
    /**
     * 总库存
     */
    public int totalStock;
    /**
     * 门店库存
     */
    public List<Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock> storeSkuStocks;

    
    public static Api_NodePRODUCTMIXER_ProductMixer_StoreStock deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return Api_NodePRODUCTMIXER_ProductMixer_StoreStock.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        json.addProperty("totalStock", totalStock);
        // A null list leaves out the key, while an empty list writes [], so absent and empty stay
        // distinct across a round trip.
        if(storeSkuStocks != null){
            JsonArray storeSkuStocks_array = new JsonArray();
            for(Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock element : storeSkuStocks){
                // Null entries are dropped, so [a, null, b] serializes as a two-element array.
                if(element != null){
                    storeSkuStocks_array.add(element.serialize());
                }
            }
            json.add("storeSkuStocks", storeSkuStocks_array);
        }
        return json;
    }
    public static Api_NodePRODUCTMIXER_ProductMixer_StoreStock deserialize(JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_NodePRODUCTMIXER_ProductMixer_StoreStock bean = new Api_NodePRODUCTMIXER_ProductMixer_StoreStock();
        JsonElement totalStock_element = json.get("totalStock");
        if (totalStock_element != null && !totalStock_element.isJsonNull()) {
            bean.totalStock = totalStock_element.getAsInt();
        }
        JsonElement storeSkuStocks_element = json.get("storeSkuStocks");
        if (storeSkuStocks_element != null && !storeSkuStocks_element.isJsonNull()) {
            JsonArray storeSkuStocks_array = storeSkuStocks_element.getAsJsonArray();
            int storeSkuStocks_array_size = storeSkuStocks_array.size();
            // Sized to the JSON array, but skipped JSON nulls mean the final list can be shorter.
            bean.storeSkuStocks = new ArrayList<Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock>(storeSkuStocks_array_size);
            for(int i = 0; i<storeSkuStocks_array_size; i++){
                JsonElement storeSkuStocks_item = storeSkuStocks_array.get(i);
                // JSON null items are skipped; any other non-object item makes getAsJsonObject
                // throw IllegalStateException.
                if(storeSkuStocks_item == null ||  storeSkuStocks_item.isJsonNull()){
                    continue;
                } 
                JsonObject storeSkuStocks_element_element = storeSkuStocks_item.getAsJsonObject();
                // An empty item {} deserializes to null and is still added, so the input
                // [{"skuId":1,"stock":5}, null, {}] gives a list of two entries, the second of
                // them null.
                bean.storeSkuStocks.add(Api_NodePRODUCTMIXER_ProductMixer_StoreSkuStock.deserialize(storeSkuStocks_element_element));
            }
        }
        return bean;
    }
    
}
