/*
 * Holds the two strings returned after a deposit order is created and converts them to and from a
 * Gson JsonObject, writing each string only when it is non-null. The string deserialize parses
 * text and hands it to the object deserialize, which fills a fresh instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Create Deposit Order Response
 */
public class Api_AUCTIONCLIENT_CreateDepositOrderResponse implements JsonSerializable {

    
    /**
    * depositOrderNum
    */
    public String depositOrderNum;
    
    /**
    * payDepositPageLink
    */
    public String payDepositPageLink;
    
    /**
     * <p>构造函数</p>
     */
    public Api_AUCTIONCLIENT_CreateDepositOrderResponse() {
    }

    /**
     * 将JSON字符串反序列化
     * 
     * @param jsonStr 需要反序列化的JSON字符串
     * @return 序列化后的{@link Api_AUCTIONCLIENT_CreateDepositOrderResponse}对象
     */
    public static Api_AUCTIONCLIENT_CreateDepositOrderResponse deserialize(String jsonStr) {
        return (jsonStr == null || jsonStr.length() == 0) ? null: deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /* (non-Javadoc)
     * @see JsonSerializable#serialize
     */
    @Override
    public JsonObject serialize() {
        // If both fields are null the result is an empty object. deserialize maps that back to
        // null, not to an empty instance, so serializing and then deserializing a blank response
        // yields null.
        JsonObject result = new JsonObject();
        if (depositOrderNum != null) {
            result.addProperty("depositOrderNum", depositOrderNum);
        }
        if (payDepositPageLink != null) {
            result.addProperty("payDepositPageLink", payDepositPageLink);
        }
        return result;
    }

    /**
     * 将JSON对象反序列化
     * 
     * @param jsonObject 需要反序列化的JSON对象
     * @return 序列化后的{@link Api_AUCTIONCLIENT_CreateDepositOrderResponse}对象
     */
    public static Api_AUCTIONCLIENT_CreateDepositOrderResponse deserialize(JsonObject jsonObject) {
        // Returns null on empty input. A key holding JSON null leaves its field null, exactly as a
        // missing key does.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_CreateDepositOrderResponse object = new Api_AUCTIONCLIENT_CreateDepositOrderResponse();
        {
            JsonElement objectElement = jsonObject.get("depositOrderNum");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.depositOrderNum = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("payDepositPageLink");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.payDepositPageLink = objectElement.getAsString();
            }
        }
        return object;
    }
}
