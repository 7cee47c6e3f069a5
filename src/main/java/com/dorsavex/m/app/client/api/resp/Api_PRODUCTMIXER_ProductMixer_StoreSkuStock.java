/*
 * Carries a stock count for one sku as two ints and converts it to and from a Gson JsonObject with
 * the keys "skuId" and "stock". serialize writes both keys every time, and deserialize leaves
 * either one at 0 when its key is missing or holds JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 单个sku的库存
*/
public class Api_PRODUCTMIXER_ProductMixer_StoreSkuStock implements JsonSerializable {


    /**
    * skuId
    */
    public int skuId;
    /**
    * 库存数
    */
    public int stock;

    public static Api_PRODUCTMIXER_ProductMixer_StoreSkuStock deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("skuId", skuId);
        jsonObject.addProperty("stock", stock);
        return jsonObject;
    }


    /**
     * A JsonObject with neither key still yields an instance with skuId and stock both 0, so a
     * real zero stock can't be told apart from an absent one; numeric strings such as "3" are
     * parsed by getAsInt.
     */
    public static Api_PRODUCTMIXER_ProductMixer_StoreSkuStock deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_PRODUCTMIXER_ProductMixer_StoreSkuStock inst = new Api_PRODUCTMIXER_ProductMixer_StoreSkuStock();
        JsonElement json_skuId = jsonObject.get("skuId");
        if (json_skuId != null && !json_skuId.isJsonNull()) {
            inst.skuId = json_skuId.getAsInt();
        }
        JsonElement json_stock = jsonObject.get("stock");
        if (json_stock != null && !json_stock.isJsonNull()) {
            inst.stock = json_stock.getAsInt();
        }

        return inst;
    }
}
