/*
 * Converts a flash-sale SKU entry of three int fields to and from Gson JSON; deserialize(String)
 * parses text and delegates to deserialize(JsonObject), and serialize writes all three keys
 * unconditionally.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_FlashSaleSkuInfo implements JsonSerializable {

    // 商品id
    public int skuId;
    // spuId
    public int spuId;
    // qty
    public int qty;
    public static Api_CART_FlashSaleSkuInfo deserialize(String json) {

        // Empty or null text returns null; text that is not a JSON object throws from
        // getAsJsonObject.
        if (json != null && json.length() != 0) {
            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jsonObj);
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        // No field can be null, so the output always has exactly three keys; a value absent on
        // input is written back as 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("skuId", this.skuId);
        jsonObject.addProperty("spuId", this.spuId);
        jsonObject.addProperty("qty", this.qty);
        return jsonObject;
    }

    public static Api_CART_FlashSaleSkuInfo deserialize(JsonObject jsonObj) {
        // Null, JSON-null or empty {} input returns null instead of an all-zero instance.
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_FlashSaleSkuInfo object = new Api_CART_FlashSaleSkuInfo();
            JsonElement jsonEle;

            jsonEle = jsonObj.get("skuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.skuId = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("spuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.spuId = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("qty");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.qty = jsonEle.getAsInt();
            }
            return object;
        }

        return null;
    }
}
