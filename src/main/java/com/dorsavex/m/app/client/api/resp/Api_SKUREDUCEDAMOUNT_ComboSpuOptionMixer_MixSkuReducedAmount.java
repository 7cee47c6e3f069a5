/*
 * Carries a SKU id and a reduced amount as two ints and maps them to and from a Gson object with
 * the keys "skuId" and "reducedAmount".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 出参，搭配商品减金额信息
 */
public class Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount implements JsonSerializable {
    /** 商品id */
    public int skuId;
    /** 减金额 */
    public int reducedAmount;

    /**
     * Both ints are always written, so an unset instance serializes as
     * {"skuId":0,"reducedAmount":0}.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("skuId", skuId);
        object.addProperty("reducedAmount", reducedAmount);
        return object;
    }

    /**
     * Null or empty text returns null; other text must be a JSON object or Gson throws.
     */
    public static Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * Absent or null keys leave 0, so {"skuId":7} reads back with reducedAmount 0 and cannot be
     * told apart from an explicit zero.
     */
    public static Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount result = new Api_SKUREDUCEDAMOUNT_ComboSpuOptionMixer_MixSkuReducedAmount();
        JsonElement skuIdElement = object.get("skuId");
        if (skuIdElement != null && !skuIdElement.isJsonNull()) {
            // A value that getAsInt cannot convert makes this call throw.
            result.skuId = skuIdElement.getAsInt();
        }
        JsonElement reducedAmountElement = object.get("reducedAmount");
        if (reducedAmountElement != null && !reducedAmountElement.isJsonNull()) {
            result.reducedAmount = reducedAmountElement.getAsInt();
        }
        return result;
    }
}
