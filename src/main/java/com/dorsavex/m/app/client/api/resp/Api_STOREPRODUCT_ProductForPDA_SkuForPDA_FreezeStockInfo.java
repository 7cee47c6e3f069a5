/*
 * Carries five frozen or outbound stock counts for a SKU and copies them to and from a Gson
 * JsonObject. deserialize(String) parses text and defers to deserialize(JsonObject), which reads
 * each count when present and non-null and leaves 0 otherwise. serialize always writes all five
 * counts. The parent SKU class embeds this object under the key freezeStockInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOREPRODUCT_ProductForPDA_SkuForPDA_FreezeStockInfo implements JsonSerializable {
    /**
     * Counts are stored exactly as received, and this class neither sums nor range-checks them.
     */
    public int consignOutFreezingQty; 	//寄售出库
    public int outFreezingQty;			//订单
    public int breakageOutQty;			//破损
    public int adjustOutFreezingQty;	//调整出库
    public int orderSaleFreezingQty;    //订购补货


    public static Api_STOREPRODUCT_ProductForPDA_SkuForPDA_FreezeStockInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        // Every count is written even when 0, so a parse followed by a serialize turns a missing
        // key into an explicit 0.
        ret.addProperty("consignOutFreezingQty", consignOutFreezingQty);
        ret.addProperty("outFreezingQty", outFreezingQty);
        ret.addProperty("breakageOutQty", breakageOutQty);
        ret.addProperty("adjustOutFreezingQty", adjustOutFreezingQty);
        ret.addProperty("orderSaleFreezingQty", orderSaleFreezingQty);
        return ret;
    }

    static public Api_STOREPRODUCT_ProductForPDA_SkuForPDA_FreezeStockInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so the parent's freezeStockInfo stays null when the
        // response holds {} for it.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_STOREPRODUCT_ProductForPDA_SkuForPDA_FreezeStockInfo object = new Api_STOREPRODUCT_ProductForPDA_SkuForPDA_FreezeStockInfo();

        {
            // A non-numeric string here makes getAsInt throw NumberFormatException, which ends the
            // whole parse instead of skipping just this field.
            JsonElement json = jsonObject.get("consignOutFreezingQty");
            if (json != null && !json.isJsonNull()) {
                object.consignOutFreezingQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("outFreezingQty");
            if (json != null && !json.isJsonNull()) {
                object.outFreezingQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("breakageOutQty");
            if (json != null && !json.isJsonNull()) {
                object.breakageOutQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("adjustOutFreezingQty");
            if (json != null && !json.isJsonNull()) {
                object.adjustOutFreezingQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("orderSaleFreezingQty");
            if (json != null && !json.isJsonNull()) {
                object.orderSaleFreezingQty = json.getAsInt();
            }
        }
        return object;
    }
}
