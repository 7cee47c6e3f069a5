/*
 * Reports the outcome of a batch stock reset: a success flag, per-row records, total, success and
 * failure counts, and a failure record URL. serialize writes the fields to a Gson JsonObject and
 * delegates each row to Api_STOCK_ResetSkuStock.serialize. The deserialize overloads read the
 * fields back and delegate each row to Api_STOCK_ResetSkuStock.deserialize. The counts are copied
 * as given; nothing here checks that successNum plus failNum equals totalNum.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOCK_BatchResetStockResult implements JsonSerializable {

    /**
     * 结果返回
     */
    public boolean result;
    /**
     * 重置skuStock列表
     */
    public List<Api_STOCK_ResetSkuStock> resetSkuStockList;
    /**
     * skustock总数
     */
    public int totalNum;
    /**
     * 成功数
     */
    public int successNum;
    /**
     * 失败数
     */
    public int failNum;
    /**
     * 失败文档地址
     */
    public String failRecordUrl;

    public static Api_STOCK_BatchResetStockResult deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // this.result is needed because the local JsonObject is also named result and would
        // otherwise shadow the boolean field.
        result.addProperty("result", this.result);
        if (resetSkuStockList != null) {
            JsonArray jsonArray1 = new JsonArray();
            for (Api_STOCK_ResetSkuStock element1 : resetSkuStockList) {
                // Null rows are left out, so the array can be shorter than the list.
                if (element1 != null)
                    jsonArray1.add(element1.serialize());
            }
            result.add("resetSkuStockList", jsonArray1);
        }
        result.addProperty("totalNum", totalNum);
        result.addProperty("successNum", successNum);
        result.addProperty("failNum", failNum);
        if (failRecordUrl != null)
            result.addProperty("failRecordUrl", failRecordUrl);
        return result;
    }

    public static Api_STOCK_BatchResetStockResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // There is no empty-object check, so {} returns an instance with result false, all counts
        // 0, and a null list and URL.
        Api_STOCK_BatchResetStockResult result = new Api_STOCK_BatchResetStockResult();
        // Here result is the new instance, so result.result sets its boolean field.
        JsonElement jsonElement1 = jsonObject.get("result");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.result = jsonElement1.getAsBoolean();
        jsonElement1 = jsonObject.get("resetSkuStockList");
        if (jsonElement1 != null && !jsonElement1.isJsonNull()) {
            JsonArray jsonArray1 = jsonElement1.getAsJsonArray();
            int length1 = jsonArray1.size();
            result.resetSkuStockList = new ArrayList<>(length1);
            for (int i1 = 0; i1 < length1; ++i1) {
                // Each element is converted straight to an object;
                // Api_STOCK_ResetSkuStock.deserialize has no empty check, so {} adds a row holding
                // only defaults rather than a null.
                JsonObject jsonObject1 = jsonArray1.get(i1).getAsJsonObject();
                if (jsonObject1 != null && !jsonObject1.isJsonNull())
                    result.resetSkuStockList.add(Api_STOCK_ResetSkuStock.deserialize(jsonObject1));
            }
        }
        jsonElement1 = jsonObject.get("totalNum");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.totalNum = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("successNum");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.successNum = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("failNum");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.failNum = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("failRecordUrl");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.failRecordUrl = jsonElement1.getAsString();
        return result;
    }

}
