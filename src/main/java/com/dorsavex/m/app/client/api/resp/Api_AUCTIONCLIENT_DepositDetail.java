/*
 * Holds one deposit entry, with its amounts, paying state, result text, two timestamps and an
 * order number, and converts it to and from a Gson JsonObject. The string deserialize parses text
 * and passes it to the object deserialize, which copies each present, non-null key into a new
 * instance; serialize writes the same keys back. The three ints are always written, and the
 * strings and dates only when non-null. Both dates travel as text in the yyyy-MM-dd HH:mm:ss
 * pattern, in the default time zone. Amounts are stored as received, and nothing checks that
 * paidAmount plus unpaidAmount equals depositAmount.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.Date;

/**
 * 保证金列表
 */
public class Api_AUCTIONCLIENT_DepositDetail implements JsonSerializable {

    
    /**
    * 活动ID
    */
    public int amActivityId;
    
    /**
    * 活动名称
    */
    public String amActivityName;
    
    /**
    * 保证金支付状态
    */
    public String payingState;
    
    /**
    * 总保证金
    */
    public int depositAmount;
    
    /**
    * 已支付保证金
    */
    public int paidAmount;
    
    /**
    * 待支付保证金
    */
    public int unpaidAmount;
    
    /**
    * 最后一次支付时间
    */
    public Date lastPaidTime;
    
    /**
    * 处理结果
    */
    public String handleResult;
    
    /**
    * 处理时间
    */
    public Date handleTime;
    
    /**
    * 订单号
    */
    public String orderNumber;
    
    /**
     * <p>构造函数</p>
     */
    public Api_AUCTIONCLIENT_DepositDetail() {
    }

    /**
     * 将JSON字符串反序列化
     * @param jsonStr 需要反序列化的JSON字符串
     * @return 序列化后的{@link Api_AUCTIONCLIENT_DepositDetail}对象
     */
    public static Api_AUCTIONCLIENT_DepositDetail deserialize(String jsonStr) {
        // Null or empty text returns null. Otherwise the text must parse as a JSON object.
        return (jsonStr == null || jsonStr.length() == 0) ? null: deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /* (non-Javadoc)
     * @see JsonSerializable#serialize
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("amActivityId", amActivityId);
        if (amActivityName != null) {
            result.addProperty("amActivityName", amActivityName);
        }
        if (payingState != null) {
            result.addProperty("payingState", payingState);
        }
        // The three amounts are written even when 0, so an unset amount and a real zero look the
        // same in the output.
        result.addProperty("depositAmount", depositAmount);
        result.addProperty("paidAmount", paidAmount);
        result.addProperty("unpaidAmount", unpaidAmount);
        if (lastPaidTime != null) {
            // Both timestamps keep only whole seconds, so a time carrying 750 ms comes back from a
            // round trip 750 ms earlier.
            result.addProperty("lastPaidTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(lastPaidTime));
        }
        if (handleResult != null) {
            result.addProperty("handleResult", handleResult);
        }
        if (handleTime != null) {
            result.addProperty("handleTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(handleTime));
        }
        if (orderNumber != null) {
            result.addProperty("orderNumber", orderNumber);
        }
        return result;
    }

    /**
     * 将JSON对象反序列化
     * @param jsonObject 需要反序列化的JSON对象
     * @return 序列化后的{@link Api_AUCTIONCLIENT_DepositDetail}对象
     */
    public static Api_AUCTIONCLIENT_DepositDetail deserialize(JsonObject jsonObject) {
        // An empty object returns null instead of an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_DepositDetail object = new Api_AUCTIONCLIENT_DepositDetail();
        {
            JsonElement objectElement = jsonObject.get("amActivityId");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.amActivityId = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("amActivityName");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.amActivityName = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("payingState");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.payingState = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("depositAmount");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.depositAmount = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("paidAmount");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.paidAmount = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("unpaidAmount");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.unpaidAmount = objectElement.getAsInt();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("lastPaidTime");
            if (objectElement != null && !objectElement.isJsonNull()) {
                try {
                    // A timestamp that does not begin with the yyyy-MM-dd HH:mm:ss layout throws
                    // ParseException, which is caught below.
                    object.lastPaidTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(objectElement.getAsString());
                } catch (java.text.ParseException e) {
                    // On failure lastPaidTime stays null and reading goes on with handleResult, so
                    // one bad date does not abort the whole entry.
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement objectElement = jsonObject.get("handleResult");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.handleResult = objectElement.getAsString();
            }
        }
        {
            JsonElement objectElement = jsonObject.get("handleTime");
            if (objectElement != null && !objectElement.isJsonNull()) {
                try {
                    object.handleTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(objectElement.getAsString());
                } catch (java.text.ParseException e) {
                    // handleTime is handled the same way: a bad value leaves it null, and
                    // orderNumber is still read.
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement objectElement = jsonObject.get("orderNumber");
            if (objectElement != null && !objectElement.isJsonNull()) {
                object.orderNumber = objectElement.getAsString();
            }
        }
        return object;
    }
}
