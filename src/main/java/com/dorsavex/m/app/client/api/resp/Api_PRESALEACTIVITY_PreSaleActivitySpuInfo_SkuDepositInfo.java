/*
 * Copies one SKU's four integer amounts to and from a Gson JsonObject. deserialize(String) only
 * parses the text and hands the object to deserialize(JsonObject), which does the field-by-field
 * copy. serialize writes all four keys on every call, so an instance it produces always reads back
 * with the same values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo implements JsonSerializable {
    /**
     * 商品ID
     */
    public  int skuId;

    /**
     * 定金
     */
    public  int depositAmount;

    /**
     * 总价
     */
    public  int totalAmount;

    /**
     * VIP总价
     */
    public  int totalVipAmount;


    public static Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo deserialize(String jsonString) {

        // Null or empty text yields null rather than an instance. Any other text must parse to a
        // JSON object, or the parse or the getAsJsonObject call throws.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();

        json.addProperty("skuId", skuId);

        json.addProperty("depositAmount", depositAmount);

        json.addProperty("totalAmount", totalAmount);

        json.addProperty("totalVipAmount", totalVipAmount);

        return json;
    }

    public static Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo deserialize(JsonObject json) {

        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo obj = new Api_PRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo();

        JsonElement p;

        // A key that is absent or JSON null leaves its field at 0, so a missing amount and a zero
        // amount look the same to callers. getAsInt also accepts a numeric string such as "300".
        p = json.get("skuId");
        if (p != null && !p.isJsonNull()) {
            obj.skuId = p.getAsInt();
        }

        p = json.get("depositAmount");
        if (p != null && !p.isJsonNull()) {
            obj.depositAmount = p.getAsInt();
        }

        p = json.get("totalAmount");
        if (p != null && !p.isJsonNull()) {
            obj.totalAmount = p.getAsInt();
        }

        p = json.get("totalVipAmount");
        if (p != null && !p.isJsonNull()) {
            obj.totalVipAmount = p.getAsInt();
        }

        return obj;
    }
}
