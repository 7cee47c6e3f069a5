/*
 * Carries the fields of a bid submission and converts them to and from a Gson JsonObject whose
 * keys match the field names. All seven fields are primitives, so serialize always writes every
 * key. The object deserialize sets only the keys that are present and not JSON null, leaving the
 * others at 0 or false. The string deserialize parses text and hands the resulting object to the
 * object deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 입찰 요청체
 */
public class Api_AUCTIONCLIENT_BidRequest implements JsonSerializable {

    
    /**
    * 경매활동 ID
    */
    public int amActivityId;
    
    /**
    * SPU ID
    */
    public int spuId;
    
    /**
    * SKU ID
    */
    public int skuId;
    
    /**
    * 가격 배율
    */
    public int markupMultiple;
    
    /**
    * 가격 배율 금액
    */
    public int markupMultiplePrice;
    
    /**
    * 当前竞价
    */
    public int currentPrice;
    
    /**
    * 是否追加竞价
    */
    public boolean isAdditionalBid;
    
    /**
     * <p>构造函数</p>
     */
    public Api_AUCTIONCLIENT_BidRequest() {
    }

    /**
     * 将JSON字符串反序列化
     * @param jsonStr 需要反序列化的JSON字符串
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BidRequest}对象
     */
    public static Api_AUCTIONCLIENT_BidRequest deserialize(String jsonStr) {
        // Returns null for null or empty text. Any other input must parse as a JSON object, or
        // Gson throws.
        return (jsonStr == null || jsonStr.length() == 0) ? null: deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /* (non-Javadoc)
     * @see JsonSerializable#serialize
     */
    @Override
    public JsonObject serialize() {
        // No field is optional, so the output always has exactly seven keys. A request built from
        // a fresh instance sends zero for every id and price and false for isAdditionalBid.
        JsonObject result = new JsonObject();
        result.addProperty("amActivityId", amActivityId);
        result.addProperty("spuId", spuId);
        result.addProperty("skuId", skuId);
        result.addProperty("markupMultiple", markupMultiple);
        result.addProperty("markupMultiplePrice", markupMultiplePrice);
        result.addProperty("currentPrice", currentPrice);
        result.addProperty("isAdditionalBid", isAdditionalBid);
        return result;
    }

    /**
     * 将JSON对象反序列化
     * @param jsonObject 需要反序列化的JSON对象
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BidRequest}对象
     */
    public static Api_AUCTIONCLIENT_BidRequest deserialize(JsonObject jsonObject) {
        // An empty object {} yields null, not a default instance. A JSON object that holds any key
        // at all, even one not read below, yields an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_BidRequest object = new Api_AUCTIONCLIENT_BidRequest();
        {
            JsonElement objectElement = jsonObject.get("amActivityId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.amActivityId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("spuId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.spuId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("skuId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.skuId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("markupMultiple");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.markupMultiple = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("markupMultiplePrice");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.markupMultiplePrice = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("currentPrice");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.currentPrice = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("isAdditionalBid");
            if (objectElement != null && !objectElement.isJsonNull()) {
                // Gson's getAsBoolean accepts a JSON true or a string that Boolean.parseBoolean
                // reads as true, such as "true" or "TRUE". Any other string, or the number 1,
                // reads as false rather than failing.
                object.isAdditionalBid = objectElement.getAsBoolean();
            }
        }
        return object;
    }
}
