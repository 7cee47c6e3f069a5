/*
 * Wraps one int count for the shopAdditionalInfo block of Api_NodeSOCIALUSER_BusinessCardDetail,
 * mapping it to and from the "productCount" key of a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALUSER_ShopAdditionalInfo implements JsonSerializable {
    /**
     * 店铺商品数量
     */
    public int productCount;

    /**
     * The key is written even when the count is 0, so the output is never {}. It therefore
     * survives a round trip through deserialize as a non-null instance.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productCount", productCount);
        return jsonObject;
    }

    /**
     * Returns null for null or {}; a missing or JSON-null productCount leaves 0.
     */
    public static Api_NodeSOCIALUSER_ShopAdditionalInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIALUSER_ShopAdditionalInfo object = new Api_NodeSOCIALUSER_ShopAdditionalInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("productCount");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.productCount = jsonElement.getAsInt();
        }

        return object;
    }
public static Api_NodeSOCIALUSER_ShopAdditionalInfo deserialize(String source) {
        if(source == null || source.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(source);
        return deserialize(jsonElement.getAsJsonObject());
    }
}
