/*
 * Holds a total stock count and a list of per-sku stock entries, and converts both to and from
 * Gson trees. serialize always writes totalStock and writes the list only when it is non-null,
 * handing each entry to Api_PRODUCTMIXER_ProductMixer_StoreSkuStock.serialize.
 * deserialize(JsonObject) reverses this through StoreSkuStock.deserialize for each element, and
 * deserialize(String) parses text first. totalStock is read and written as given: neither method
 * sums the entries or checks the total against them.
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
* 跨境仓库存集合
*/
public class Api_PRODUCTMIXER_ProductMixer_StoreStock implements JsonSerializable {


    /**
    * 跨境仓总库存
    */
    public int totalStock;
    /**
    * 跨境仓库存集合
    */
    public List<Api_PRODUCTMIXER_ProductMixer_StoreSkuStock> storeSkuStocks;

    /**
     * A null or empty string returns null; any other text must parse to a JSON object, or Gson
     * throws.
     */
    public static Api_PRODUCTMIXER_ProductMixer_StoreStock deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("totalStock", totalStock);
        // Null entries are skipped, so [x, null] is written as a one-element array; an empty list
        // still writes [], while a null list leaves the key out.
        if (storeSkuStocks != null) {
            JsonArray jsonArray = new JsonArray();
            for( Api_PRODUCTMIXER_ProductMixer_StoreSkuStock item: storeSkuStocks) {
                if (item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("storeSkuStocks", jsonArray);
        }
        return jsonObject;
    }


    public static Api_PRODUCTMIXER_ProductMixer_StoreStock deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_PRODUCTMIXER_ProductMixer_StoreStock inst = new Api_PRODUCTMIXER_ProductMixer_StoreStock();
        JsonElement json_totalStock = jsonObject.get("totalStock");
        if (json_totalStock != null && !json_totalStock.isJsonNull()) {
            inst.totalStock = json_totalStock.getAsInt();
        }
        // storeSkuStocks stays null unless the key is present and non-null; each element must be a
        // JSON object, since getAsJsonObject throws for any other value.
        JsonElement json_storeSkuStocks = jsonObject.get("storeSkuStocks");
        if (json_storeSkuStocks != null && !json_storeSkuStocks.isJsonNull()) {
            JsonArray jsonArray = json_storeSkuStocks.getAsJsonArray();
            int size = jsonArray.size();
            inst.storeSkuStocks = new ArrayList<>(size);
            for(int i =0; i< size; i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    inst.storeSkuStocks.add(Api_PRODUCTMIXER_ProductMixer_StoreSkuStock.deserialize(item));
                }
            }
        }

        return inst;
    }
}
