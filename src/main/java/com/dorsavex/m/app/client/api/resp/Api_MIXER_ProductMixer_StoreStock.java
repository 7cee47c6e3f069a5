/*
 * Converts a store stock record between Gson JSON trees and a plain object holding a stock total
 * and a list of per-SKU stock entries. Each entry is converted by
 * Api_MIXER_ProductMixer_StoreSkuStock. The String deserialize parses the text and hands the
 * object to the JsonObject deserialize, which copies only keys that are present and not JSON null,
 * so a missing key leaves the field at its Java default. serialize walks the same fields to
 * rebuild the JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_MIXER_ProductMixer_StoreStock implements JsonSerializable {
    public int totalStock;

    public List<Api_MIXER_ProductMixer_StoreSkuStock> storeSkuStocks;


    public static Api_MIXER_ProductMixer_StoreStock deserialize(String json) {
        // Null or empty text yields null rather than an empty object; any other text must parse to
        // a JSON object or Gson throws.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        // Written even when zero, so {"storeSkuStocks":null} deserializes to totalStock 0 and
        // serializes back as {"totalStock":0}.
        root.addProperty("totalStock", totalStock);

        if (storeSkuStocks != null) {
            JsonArray storeSkuStocksJArray = new JsonArray();
            for (Api_MIXER_ProductMixer_StoreSkuStock iterator : storeSkuStocks) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (iterator == null) continue;
                storeSkuStocksJArray.add(iterator.serialize());
            }
            root.add("storeSkuStocks", storeSkuStocksJArray);
        }

        return root;
    }

    public static Api_MIXER_ProductMixer_StoreStock deserialize(JsonObject root) {

        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_ProductMixer_StoreStock ret = new Api_MIXER_ProductMixer_StoreStock();

        JsonElement totalStockJE = root.get("totalStock");
        if (totalStockJE != null && !totalStockJE.isJsonNull()) {
            ret.totalStock = totalStockJE.getAsInt();
        }

        JsonElement storeSkuStocksJE = root.get("storeSkuStocks");
        if (storeSkuStocksJE != null && !storeSkuStocksJE.isJsonNull()) {
            JsonArray storeSkuStocksJArray = storeSkuStocksJE.getAsJsonArray();
            int count5 = storeSkuStocksJArray.size();
            // Presized to the array length; every element must be a JSON object, as
            // getAsJsonObject throws otherwise.
            ret.storeSkuStocks = new ArrayList<Api_MIXER_ProductMixer_StoreSkuStock>(count5);
            for (int i5 = 0; i5 < count5; ++i5) {
                JsonObject storeSkuStocksJO = storeSkuStocksJArray.get(i5).getAsJsonObject();
                if (storeSkuStocksJO == null || storeSkuStocksJO.isJsonNull()) continue;
                ret.storeSkuStocks.add(Api_MIXER_ProductMixer_StoreSkuStock.deserialize(storeSkuStocksJO));
            }
        }

        return ret;
    }
}
