/*
 * Holds a product's deposit and total-price ranges plus a list of per-SKU entries, and converts
 * them to and from a Gson JsonObject. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject). For each list element this class calls the serialize and deserialize
 * methods of Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo. The integer fields are
 * always written; skuList is written only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRESALEACTIVITY_PreSaleSkuDepositResponse implements JsonSerializable {
    /**
     * 商品id
     */
    public  int spuId;

    /**
     * 最小定金
     */
    public  int minDepositAmount;

    /**
     * 最大定金
     */
    public  int maxDepositAmount;

    /**
     * 最小总价
     */
    public  int minTotalAmount;

    /**
     * 最大总价
     */
    public  int maxTotalAmount;

    /**
     * 商品列表
     */
    public  List<Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo> skuList;


    public static Api_PRESALEACTIVITY_PreSaleSkuDepositResponse deserialize(String jsonString) {

        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();

        json.addProperty("spuId", spuId);

        json.addProperty("minDepositAmount", minDepositAmount);

        json.addProperty("maxDepositAmount", maxDepositAmount);

        json.addProperty("minTotalAmount", minTotalAmount);

        json.addProperty("maxTotalAmount", maxTotalAmount);

        // A null skuList leaves out the key, while an empty list writes []. deserialize keeps that
        // difference: an absent key gives null and [] gives an empty list. Null items are dropped,
        // so a three-item list with a null in the middle serializes as two entries, and the last
        // entry comes back one position earlier.
        if (skuList != null) {
            JsonArray array = new JsonArray();
            for (Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo item : skuList) {
                if (item != null) array.add(item.serialize());
            }
            json.add("skuList", array);
        }

        return json;
    }

    public static Api_PRESALEACTIVITY_PreSaleSkuDepositResponse deserialize(JsonObject json) {

        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRESALEACTIVITY_PreSaleSkuDepositResponse obj = new Api_PRESALEACTIVITY_PreSaleSkuDepositResponse();

        JsonElement p;

        p = json.get("spuId");
        if (p != null && !p.isJsonNull()) {
            obj.spuId = p.getAsInt();
        }

        p = json.get("minDepositAmount");
        if (p != null && !p.isJsonNull()) {
            obj.minDepositAmount = p.getAsInt();
        }

        p = json.get("maxDepositAmount");
        if (p != null && !p.isJsonNull()) {
            obj.maxDepositAmount = p.getAsInt();
        }

        p = json.get("minTotalAmount");
        if (p != null && !p.isJsonNull()) {
            obj.minTotalAmount = p.getAsInt();
        }

        p = json.get("maxTotalAmount");
        if (p != null && !p.isJsonNull()) {
            obj.maxTotalAmount = p.getAsInt();
        }

        p = json.get("skuList");
        if (p != null && !p.isJsonNull()) {
            // getAsJsonArray requires an array here. Each element goes through getAsJsonObject, so
            // every element must be a JSON object. The list is presized to the array length.
            JsonArray array = p.getAsJsonArray();
            int len = array.size();
            obj.skuList = new ArrayList<Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo>(len);
            for (int i = 0; i < len; i++) {
                JsonObject j = array.get(i).getAsJsonObject();
                if (j != null && !j.isJsonNull()) obj.skuList.add(Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo.deserialize(j));
            }
        }

        return obj;
    }
}
