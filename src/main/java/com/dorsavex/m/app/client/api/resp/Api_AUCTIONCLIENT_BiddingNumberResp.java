/*
 * Holds the reply that hands out a bidding number together with polling and deposit values, and
 * converts it to and from a Gson JsonObject. The string deserialize parses text and passes it to
 * the object deserialize, which fills a fresh instance key by key; serialize writes the fields
 * back under the same names. The ints and the boolean are always written, while the two strings
 * are written only when non-null. Fields are public and mutable, and nothing here checks their
 * ranges or how they relate to each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 获取投찰번호 response
 */
public class Api_AUCTIONCLIENT_BiddingNumberResp implements JsonSerializable {

    
    /**
    * 경매 활동 ID
    */
    public int amActivityId;
    
    /**
    * 입찰번호
    */
    public String biddingNumber;
    
    /**
    * 폴링 횟수
    */
    public int pollingTimes;
    
    /**
    * 다음 폴링 간격
    */
    public int nextPollingInterval;
    
    /**
    * 입찰보증금 유형
    */
    public String auctionDepositType;
    
    /**
    * 가격인상 한도
    */
    public int increaseBidPriceQuota;
    
    /**
    * 보증금 주문가격
    */
    public int depositOrderAmount;
    
    /**
    * 최대보증금 여부
    */
    public boolean isMaxDeposit;
    
    /**
    * 최대보증금
    */
    public int maxDeposit;
    
    /**
     * <p>构造函数</p>
     */
    public Api_AUCTIONCLIENT_BiddingNumberResp() {
    }

    /**
     * 将JSON字符串反序列化
     * @param jsonStr 需要反序列化的JSON字符串
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BiddingNumberResp}对象
     */
    public static Api_AUCTIONCLIENT_BiddingNumberResp deserialize(String jsonStr) {
        // Null or empty text gives null. Anything else must be a JSON object, or Gson throws
        // before the object deserialize runs.
        return (jsonStr == null || jsonStr.length() == 0) ? null: deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /* (non-Javadoc)
     * @see JsonSerializable#serialize
     */
    @Override
    public JsonObject serialize() {
        // An instance with biddingNumber and auctionDepositType both null serializes to seven
        // keys, not nine. Deserializing that output restores the two nulls, because absent keys
        // are simply not read.
        JsonObject result = new JsonObject();
        result.addProperty("amActivityId", amActivityId);
        if (biddingNumber != null) {
            result.addProperty("biddingNumber", biddingNumber);
        }
        result.addProperty("pollingTimes", pollingTimes);
        result.addProperty("nextPollingInterval", nextPollingInterval);
        if (auctionDepositType != null) {
            result.addProperty("auctionDepositType", auctionDepositType);
        }
        result.addProperty("increaseBidPriceQuota", increaseBidPriceQuota);
        result.addProperty("depositOrderAmount", depositOrderAmount);
        result.addProperty("isMaxDeposit", isMaxDeposit);
        result.addProperty("maxDeposit", maxDeposit);
        return result;
    }

    /**
     * 将JSON对象反序列化
     * @param jsonObject 需要反序列化的JSON对象
     * @return 序列化后的{@link Api_AUCTIONCLIENT_BiddingNumberResp}对象
     */
    public static Api_AUCTIONCLIENT_BiddingNumberResp deserialize(JsonObject jsonObject) {
        // An empty object returns null, so from the result alone callers cannot tell a blank reply
        // from a missing one.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_BiddingNumberResp object = new Api_AUCTIONCLIENT_BiddingNumberResp();
        {
            // For each key below, absence and JSON null are treated alike and leave the field at
            // its default. A missing pollingTimes, nextPollingInterval or maxDeposit therefore
            // reads as 0, and a missing isMaxDeposit as false.
            JsonElement objectElement = jsonObject.get("amActivityId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.amActivityId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("biddingNumber");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.biddingNumber = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("pollingTimes");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.pollingTimes = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("nextPollingInterval");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.nextPollingInterval = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("auctionDepositType");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.auctionDepositType = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("increaseBidPriceQuota");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.increaseBidPriceQuota = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("depositOrderAmount");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.depositOrderAmount = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("isMaxDeposit");
            if (objectElement != null && !objectElement.isJsonNull()) {
                // getAsBoolean also accepts the JSON string "true"; any other string sets false
                // instead of throwing.
                object.isMaxDeposit = objectElement.getAsBoolean();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("maxDeposit");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.maxDeposit = objectElement.getAsInt();
            }
        }
        return object;
    }
}
