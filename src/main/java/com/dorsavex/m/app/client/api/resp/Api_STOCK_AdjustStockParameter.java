/*
 * Pairs a stock id with an adjustment quantity, which may be negative, and converts the pair to
 * and from a Gson JsonObject; both ints are always written, and a missing key reads back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_AdjustStockParameter implements JsonSerializable {

    /**
     * 库存id
     */
    public int stockId;
    /**
     * 盘盈盘亏数量
     */
    public int adjustAmount;

    /**
     * Null or empty text returns null; any other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_STOCK_AdjustStockParameter deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("stockId", stockId);
        result.addProperty("adjustAmount", adjustAmount);
        return result;
    }

    /**
     * There is no empty-object check here, so {} yields an instance with stockId 0 and
     * adjustAmount 0 rather than null.
     */
    public static Api_STOCK_AdjustStockParameter deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_STOCK_AdjustStockParameter result = new Api_STOCK_AdjustStockParameter();
        JsonElement jsonElement1 = jsonObject.get("stockId");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.stockId = jsonElement1.getAsInt();
        jsonElement1 = jsonObject.get("adjustAmount");
        if (jsonElement1 != null && !jsonElement1.isJsonNull())
            result.adjustAmount = jsonElement1.getAsInt();
        return result;
    }

}
