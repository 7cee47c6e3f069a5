/*
 * Holds SKU search criteria, three int ID lists plus a SKU code and a barcode, and converts them
 * to and from a Gson JsonObject. The String overload of deserialize parses text and passes the
 * object to the JsonObject overload; serialize writes each non-null field and skips null ones.
 * Arrays become JSON arrays of numbers and come back as new int arrays of the same length and
 * order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU条件分页查询请求
 */
public class Api_PRODUCT_PriceSkuSearchParameter implements JsonSerializable {
    /** 品牌ID列表 */
    public int[] brandIds ;

    /** 商品SPU编号 */
    public int[] spuIds ;

    /** 商品SKU码 */
    public String skuCode ;

    /** 商品条码 */
    public String barcode ;

    /** 厂家ID列表 */
    public int[] bdIds ;

    public static Api_PRODUCT_PriceSkuSearchParameter deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        // A null array omits the key, but a zero-length array writes [], so the two cases stay
        // distinct in the JSON.
        if(brandIds != null) {
            JsonArray brandIds_temp = new JsonArray();
            for(int i : brandIds) {
                brandIds_temp.add(new JsonPrimitive(i));
            }
            root.add("brandIds", brandIds_temp);
        }
        if(spuIds != null) {
            JsonArray spuIds_temp = new JsonArray();
            for(int i : spuIds) {
                spuIds_temp.add(new JsonPrimitive(i));
            }
            root.add("spuIds", spuIds_temp);
        }
        if(skuCode != null) {
            root.addProperty("skuCode", skuCode);
        }
        if(barcode != null) {
            root.addProperty("barcode", barcode);
        }
        if(bdIds != null) {
            JsonArray bdIds_temp = new JsonArray();
            for(int i : bdIds) {
                bdIds_temp.add(new JsonPrimitive(i));
            }
            root.add("bdIds", bdIds_temp);
        }
        return root;
    }

    public static Api_PRODUCT_PriceSkuSearchParameter deserialize(JsonObject root) {
        // {} is not rejected here; it returns an instance whose arrays and strings are all null.
        if (root == null || root.isJsonNull()) return null;
        Api_PRODUCT_PriceSkuSearchParameter rt = new Api_PRODUCT_PriceSkuSearchParameter();
        JsonElement json;
        json = root.get("brandIds");
        if (json != null && !json.isJsonNull()) {
            JsonArray array = json.getAsJsonArray();
            // The array is sized from the JSON length and filled by index, so [3,7] becomes an
            // int[] of length 2 holding 3 and 7, and [] becomes a zero-length array, not null.
            rt.brandIds = new int[array.size()];
            for(int i = 0, n = array.size(); i < n; ++i) // prim array
                rt.brandIds[i] = array.get(i).getAsInt();
        }
        json = root.get("spuIds");
        if (json != null && !json.isJsonNull()) {
            JsonArray array = json.getAsJsonArray();
            rt.spuIds = new int[array.size()];
            for(int i = 0, n = array.size(); i < n; ++i) // prim array
                rt.spuIds[i] = array.get(i).getAsInt();
        }
        json = root.get("skuCode");
        if (json != null && !json.isJsonNull()) {
            rt.skuCode = json.getAsString();
        }
        json = root.get("barcode");
        if (json != null && !json.isJsonNull()) {
            rt.barcode = json.getAsString();
        }
        json = root.get("bdIds");
        if (json != null && !json.isJsonNull()) {
            JsonArray array = json.getAsJsonArray();
            // Any element that cannot be read as an int makes getAsInt throw, so a single bad ID
            // fails the whole call instead of being skipped.
            rt.bdIds = new int[array.size()];
            for(int i = 0, n = array.size(); i < n; ++i) // prim array
                rt.bdIds[i] = array.get(i).getAsInt();
        }
        return rt;
    }
}
