/*
 * Converts a single SKU's deposit, total and VIP total amounts to and from a Gson JsonObject. It
 * is the element type that Api_PRESALEACTIVITY_PreSaleSkuDepositResponse writes into and reads
 * from its skuList array. The String overload only parses and hands off to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo implements JsonSerializable {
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


    public static Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo deserialize(String jsonString) {

        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {

        // All four ints are written unconditionally, so a default instance serializes as four zero
        // values rather than as an empty object.
        JsonObject json = new JsonObject();

        json.addProperty("skuId", skuId);

        json.addProperty("depositAmount", depositAmount);

        json.addProperty("totalAmount", totalAmount);

        json.addProperty("totalVipAmount", totalVipAmount);

        return json;
    }

    public static Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo deserialize(JsonObject json) {

        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo obj = new Api_PRESALEACTIVITY_PreSaleSkuDepositResponse_SkuDepositInfo();

        JsonElement p;

        // An absent or JSON-null key is skipped and the field stays 0. A non-numeric string such
        // as "abc" makes getAsInt throw NumberFormatException, which aborts the whole object.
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
