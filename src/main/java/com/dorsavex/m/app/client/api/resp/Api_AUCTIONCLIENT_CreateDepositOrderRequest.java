/*
 * Holds the values sent to create a deposit order and converts them to and from a Gson JsonObject.
 * The string deserialize parses text and passes it to the object deserialize, which copies each
 * present, non-null key into a new instance. serialize always emits the four numeric fields, and
 * emits submitKey and platform only when they are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Create Deposit Order Request
 */
public class Api_AUCTIONCLIENT_CreateDepositOrderRequest implements JsonSerializable {

    
    /**
    * amActivityId
    */
    public int amActivityId;
    
    /**
    * depositAmount
    */
    public int depositAmount;
    
    /**
    * submitKey
    */
    public String submitKey;
    
    /**
    * total order price
    */
    public int totalActualPrice;
    
    /**
    * user coupon id
    */
    public long userCouponId;
    
    /**
    * platform
    */
    public String platform;
    
    /**
     * <p>构造函数</p>
     */
    public Api_AUCTIONCLIENT_CreateDepositOrderRequest() {
    }

    /**
     * 将JSON字符串反序列化
     * 
     * @param jsonStr 需要反序列化的JSON字符串
     * @return 序列化后的{@link Api_AUCTIONCLIENT_CreateDepositOrderRequest}对象
     */
    public static Api_AUCTIONCLIENT_CreateDepositOrderRequest deserialize(String jsonStr) {
        // Null or empty text returns null at once. Any other text must form a JSON object.
        return (jsonStr == null || jsonStr.length() == 0) ? null: deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /* (non-Javadoc)
     * @see JsonSerializable#serialize
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("amActivityId", amActivityId);
        result.addProperty("depositAmount", depositAmount);
        if (submitKey != null) {
            result.addProperty("submitKey", submitKey);
        }
        result.addProperty("totalActualPrice", totalActualPrice);
        // Because this is a primitive long, the key is always written. When no coupon id was set,
        // the default 0 goes out.
        result.addProperty("userCouponId", userCouponId);
        if (platform != null) {
            result.addProperty("platform", platform);
        }
        return result;
    }

    /**
     * 将JSON对象反序列化
     * 
     * @param jsonObject 需要反序列化的JSON对象
     * @return 序列化后的{@link Api_AUCTIONCLIENT_CreateDepositOrderRequest}对象
     */
    public static Api_AUCTIONCLIENT_CreateDepositOrderRequest deserialize(JsonObject jsonObject) {
        // Only an empty object maps to null. An object holding only keys not read below still
        // produces an instance with every field at its default.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_CreateDepositOrderRequest object = new Api_AUCTIONCLIENT_CreateDepositOrderRequest();
        {
            JsonElement objectElement = jsonObject.get("amActivityId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.amActivityId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("depositAmount");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.depositAmount = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("submitKey");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.submitKey = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("totalActualPrice");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.totalActualPrice = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("userCouponId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                // getAsLong keeps ids above Integer.MAX_VALUE, for example 3000000000, which an
                // int field read with getAsInt could not hold.
                object.userCouponId = objectElement.getAsLong();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("platform");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.platform = objectElement.getAsString();
            }
        }
        return object;
    }
}
