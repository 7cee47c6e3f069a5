/*
 * Describes one row of a stock reset: its row number, vendor SKU code, stock value kept as text,
 * product id and an error message. serialize writes it to a Gson JsonObject, and the deserialize
 * overloads read it back; Api_STOCK_BatchResetStockResult uses both for each entry of its row
 * list. Int fields are always written, and null strings are omitted.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_ResetSkuStock implements JsonSerializable {

    /**
     * 记录行号
     */
    public int rowNum;
    /**
     * 供应商sku编码
     */
    public String vendorSkuCode;
    /**
     * 可用库存
     */
    public String stock;
    /**
     * 商品id
     */
    public int productId;
    /**
     * 错误原因
     */
    public String errorMsg;

    public static Api_STOCK_ResetSkuStock deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // stock is written as a JSON string, so a value "12" appears as "12", not as the number
        // 12.
        JsonObject result = new JsonObject();
        result.addProperty("rowNum", rowNum);
        if (vendorSkuCode != null)
            result.addProperty("vendorSkuCode", vendorSkuCode);
        if (stock != null)
            result.addProperty("stock", stock);
        result.addProperty("productId", productId);
        if (errorMsg != null)
            result.addProperty("errorMsg", errorMsg);
        return result;
    }

    public static Api_STOCK_ResetSkuStock deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // There is no empty-object check, so {} returns an instance with rowNum 0, productId 0 and
        // null strings.
        Api_STOCK_ResetSkuStock result = new Api_STOCK_ResetSkuStock();
        JsonElement jsonElement1 = jsonObject.get("rowNum");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.rowNum = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("vendorSkuCode");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.vendorSkuCode = jsonElement1.getAsString();
        // getAsString also accepts a numeric primitive, so {"stock": 12} reads back as the string
        // "12".
        jsonElement1 = jsonObject.get("stock");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.stock = jsonElement1.getAsString();
        // getAsInt also parses a numeric string, so "7" gives 7, while a non-numeric string throws
        // NumberFormatException.
        jsonElement1 = jsonObject.get("productId");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.productId = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("errorMsg");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.errorMsg = jsonElement1.getAsString();
        return result;
    }

}
