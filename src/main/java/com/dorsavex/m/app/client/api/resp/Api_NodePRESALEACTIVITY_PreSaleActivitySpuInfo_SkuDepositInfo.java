/*
 * Carries one SKU's id and three int amounts and converts them to and from a Gson JsonObject; the
 * pre-sale SPU type calls these methods for each element of its skuList. The String overload only
 * parses and forwards to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo implements JsonSerializable {
    public int skuId;

    public int depositAmount;

    public int totalAmount;

    public int totalVipAmount;

    public static Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo deserialize(String json) {
        // Null or empty text returns null; JSON whose top level is not an object throws from
        // getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // All four fields are ints and always written, so serialize never omits a key.
        json.addProperty("skuId", skuId);
        json.addProperty("depositAmount", depositAmount);
        json.addProperty("totalAmount", totalAmount);
        json.addProperty("totalVipAmount", totalVipAmount);

        return json;
    }

    public static Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo deserialize(JsonObject json) {
        // An empty object returns null, which is how an {} array element becomes a null entry in
        // the parent list; absent keys leave fields at 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo obj = new Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo();
        JsonElement el0 = json.get("skuId");
        if (el0 != null && !el0.isJsonNull())
            obj.skuId = el0.getAsInt();

        JsonElement el1 = json.get("depositAmount");
        if (el1 != null && !el1.isJsonNull())
            obj.depositAmount = el1.getAsInt();

        JsonElement el2 = json.get("totalAmount");
        if (el2 != null && !el2.isJsonNull())
            obj.totalAmount = el2.getAsInt();

        JsonElement el3 = json.get("totalVipAmount");
        if (el3 != null && !el3.isJsonNull())
            obj.totalVipAmount = el3.getAsInt();

        return obj;
    }
}
