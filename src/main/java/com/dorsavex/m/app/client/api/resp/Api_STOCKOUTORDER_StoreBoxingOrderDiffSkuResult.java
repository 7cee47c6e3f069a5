/*
 * Bundles a list of difference-type strings with a list of per-SKU difference records for a boxing
 * order. serialize writes both arrays, delegating each record to
 * Api_STOCKOUTORDER_StoreBoxingOrderDiffSku.serialize. deserialize rebuilds both lists, delegating
 * each array element to that class's JsonObject deserialize. A null list is left out of the JSON
 * and stays null when read back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult implements JsonSerializable {

    /**
     * 打包装箱单打包装箱SKU差异类型
     */
    public List<String> boxingDiffTypeList;
    /**
     * 打包装箱单打包装箱SKU差异
     */
    public List<Api_STOCKOUTORDER_StoreBoxingOrderDiffSku> diffSkuList;

    /**
     * Null or empty text returns null without parsing.
     */
    public static Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (boxingDiffTypeList != null) {
            JsonArray jsonArray1 = new JsonArray();
            for (String element1 : boxingDiffTypeList) {
                jsonArray1.add(new JsonPrimitive(element1));
            }
            result.add("boxingDiffTypeList", jsonArray1);
        }
        if (diffSkuList != null) {
            JsonArray jsonArray1 = new JsonArray();
            for (Api_STOCKOUTORDER_StoreBoxingOrderDiffSku element1 : diffSkuList) {
                // Null records are skipped, so the list [a, null, b] serializes to a two-element
                // array and reads back with size 2.
                if (element1 != null)
                    jsonArray1.add(element1.serialize());
            }
            result.add("diffSkuList", jsonArray1);
        }
        return result;
    }

    public static Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // {} returns null, while a present but empty array gives an empty list rather than null.
        if (jsonObject.size() == 0) return null;
        Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult result = new Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult();
        JsonElement jsonElement1 = jsonObject.get("boxingDiffTypeList");
        if (jsonElement1 != null && !jsonElement1.isJsonNull()) {
            JsonArray jsonArray1 = jsonElement1.getAsJsonArray();
            int length1 = jsonArray1.size();
            result.boxingDiffTypeList = new ArrayList<>(length1);
            for (int i1 = 0; i1 < length1; ++i1) {
                if (!jsonArray1.get(i1).isJsonNull())
                    result.boxingDiffTypeList.add(jsonArray1.get(i1).getAsString());
                else result.boxingDiffTypeList.add(i1, null);
            }
        }
        jsonElement1 = jsonObject.get("diffSkuList");
        if (jsonElement1 != null && !jsonElement1.isJsonNull()) {
            JsonArray jsonArray1 = jsonElement1.getAsJsonArray();
            int length1 = jsonArray1.size();
            result.diffSkuList = new ArrayList<>(length1);
            for (int i1 = 0; i1 < length1; ++i1) {
                // JSON null elements are dropped, but {} still goes through the nested
                // deserialize, which returns null for it: [{}, null, {"skuId":5}] becomes [null,
                // record with skuId 5].
                JsonObject jsonObject1 = jsonArray1.get(i1).isJsonNull() ? null : jsonArray1.get(i1).getAsJsonObject();
                if (jsonObject1 != null && !jsonObject1.isJsonNull())
                    result.diffSkuList.add(Api_STOCKOUTORDER_StoreBoxingOrderDiffSku.deserialize(jsonObject1));
            }
        }
        return result;
    }

}
