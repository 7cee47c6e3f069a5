/*
 * Pairs an Api_STOCK_SkuInfo with an Api_STOCK_SkuStock and converts both to and from one nested
 * Gson JsonObject by handing each part to its own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_StockManagementPageResult_RowInfo implements JsonSerializable {

    public Api_STOCK_SkuInfo skuInfo;
    public Api_STOCK_SkuStock skuStock;

    public static Api_STOCK_StockManagementPageResult_RowInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null part is left out on write, and on read an absent or JSON null key leaves that
        // part null, so either part may be null after a round trip.
        if (skuInfo != null) {
            json.add("skuInfo", skuInfo.serialize());
        }
        if (skuStock != null) {
            json.add("skuStock", skuStock.serialize());
        }
        return json;
    }

    /**
     * Only a null reference returns null; an empty object gives a row with both parts null.
     */
    public static Api_STOCK_StockManagementPageResult_RowInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_STOCK_StockManagementPageResult_RowInfo data = new Api_STOCK_StockManagementPageResult_RowInfo();
        JsonElement field = json.get("skuInfo");
        if (field != null && !field.isJsonNull()) {
            // The value must be a JSON object, or getAsJsonObject throws;
            // Api_STOCK_SkuInfo.deserialize decides what the nested fields become.
            data.skuInfo = Api_STOCK_SkuInfo.deserialize(field.getAsJsonObject());
        }
        field = json.get("skuStock");
        if (field != null && !field.isJsonNull()) {
            data.skuStock = Api_STOCK_SkuStock.deserialize(field.getAsJsonObject());
        }
        return data;
    }

}
