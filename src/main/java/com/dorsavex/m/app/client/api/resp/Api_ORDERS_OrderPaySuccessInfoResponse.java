/*
 * Holds the payment result of an order and converts it to and from Gson JSON. The amounts are kept
 * as strings, next to a payment method, its description and three yes/no flags. Either
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), or serialize()
 * builds a JsonObject back from the public fields. Both directions use the same key names, so the
 * output of serialize() can be fed back into deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 支付结果信息的返回内容
 */
public class Api_ORDERS_OrderPaySuccessInfoResponse implements JsonSerializable
{
    /**
     * 订单号
     */
    public String orderNumber;

    /**
     * 支付订单号
     */
    public String outTradeNo;

    /**
     * 总金额
     */
    public String totalAmount;

    /**
     * 本次支付金额
     */
    public String thisTimePayAmount;

    /**
     * 已支付金额
     */
    public String totalPayedAmount;

    /**
     * 待支付金额
     */
    public String needPayAmount;

    /**
     * 支付方式
     */
    public String payMethod;

    /**
     * 支付方式描述
     */
    public String payMethodDesc;

    /**
     * 是否需要支付
     */
    public boolean isNeedToPay;

    /**
     * 是否支付成功
     */
    public boolean isPaySuccess;

    /**
     * 是否多次支付
     */
    public boolean isMultiPay;

    /**
     * 从字符串反序列化
     * @param json 字符串
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderPaySuccessInfoResponse deserialize(String json)
    {
        // A null or zero-length string returns null without parsing. Any other text must be a JSON
        // object: malformed text makes the parser throw, and an array or primitive makes
        // getAsJsonObject throw.
        if(json == null || json.length() == 0){return null;}
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {

        // String fields are added only when non-null, so a missing key in the output means the
        // field was null. An empty string is still written as "".
        JsonObject _json= new JsonObject();
        if (orderNumber != null){
           _json.addProperty("orderNumber", orderNumber);
        }
        if (outTradeNo != null){
           _json.addProperty("outTradeNo", outTradeNo);
        }
        if (totalAmount != null){
           _json.addProperty("totalAmount", totalAmount);
        }
        if (thisTimePayAmount != null){
           _json.addProperty("thisTimePayAmount", thisTimePayAmount);
        }
        if (totalPayedAmount != null){
           _json.addProperty("totalPayedAmount", totalPayedAmount);
        }
        if (needPayAmount != null){
           _json.addProperty("needPayAmount", needPayAmount);
        }
        if (payMethod != null){
           _json.addProperty("payMethod", payMethod);
        }
        if (payMethodDesc != null){
           _json.addProperty("payMethodDesc", payMethodDesc);
        }
        
        // The three flags are written every time because a primitive boolean cannot be null. A
        // fresh instance with all strings null serializes to exactly three keys, each false.
        _json.addProperty("isNeedToPay", isNeedToPay);
        
        _json.addProperty("isPaySuccess", isPaySuccess);
        
        _json.addProperty("isMultiPay", isMultiPay);
        
        return _json;

    }

    /**
     * 从JsonObject类型反序列化
     * @param json JsonObject类型对象
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderPaySuccessInfoResponse deserialize(JsonObject json)
    {
        // A null argument gives null. An empty object {} is not rejected here and yields an
        // instance with null strings and false flags, unlike the types that also check size().
        if(json == null){return null;}
        if(json.isJsonNull()){return null;}
        Api_ORDERS_OrderPaySuccessInfoResponse data = new Api_ORDERS_OrderPaySuccessInfoResponse();

        // Each key is read on its own; a missing key or a JSON null leaves the field at its
        // default of null. getAsString also turns a number or boolean primitive into its text, so
        // an amount sent as a number is kept as a string.
        JsonElement jsonOrderNumber = json.get("orderNumber");
        if (jsonOrderNumber != null && !jsonOrderNumber.isJsonNull())
        {
            data.orderNumber = jsonOrderNumber.getAsString();
        }

        JsonElement jsonOutTradeNo = json.get("outTradeNo");
        if (jsonOutTradeNo != null && !jsonOutTradeNo.isJsonNull())
        {
            data.outTradeNo = jsonOutTradeNo.getAsString();
        }

        JsonElement jsonTotalAmount = json.get("totalAmount");
        if (jsonTotalAmount != null && !jsonTotalAmount.isJsonNull())
        {
            data.totalAmount = jsonTotalAmount.getAsString();
        }

        JsonElement jsonThisTimePayAmount = json.get("thisTimePayAmount");
        if (jsonThisTimePayAmount != null && !jsonThisTimePayAmount.isJsonNull())
        {
            data.thisTimePayAmount = jsonThisTimePayAmount.getAsString();
        }

        JsonElement jsonTotalPayedAmount = json.get("totalPayedAmount");
        if (jsonTotalPayedAmount != null && !jsonTotalPayedAmount.isJsonNull())
        {
            data.totalPayedAmount = jsonTotalPayedAmount.getAsString();
        }

        JsonElement jsonNeedPayAmount = json.get("needPayAmount");
        if (jsonNeedPayAmount != null && !jsonNeedPayAmount.isJsonNull())
        {
            data.needPayAmount = jsonNeedPayAmount.getAsString();
        }

        JsonElement jsonPayMethod = json.get("payMethod");
        if (jsonPayMethod != null && !jsonPayMethod.isJsonNull())
        {
            data.payMethod = jsonPayMethod.getAsString();
        }

        JsonElement jsonPayMethodDesc = json.get("payMethodDesc");
        if (jsonPayMethodDesc != null && !jsonPayMethodDesc.isJsonNull())
        {
            data.payMethodDesc = jsonPayMethodDesc.getAsString();
        }

        // getAsBoolean reads JSON true/false directly; a string gives true only for "true" in any
        // letter case. A missing key leaves false, so after a round trip an absent flag and a
        // false flag look the same.
        JsonElement jsonIsNeedToPay = json.get("isNeedToPay");
        if (jsonIsNeedToPay != null && !jsonIsNeedToPay.isJsonNull())
        {
            data.isNeedToPay = jsonIsNeedToPay.getAsBoolean();
        }

        JsonElement jsonIsPaySuccess = json.get("isPaySuccess");
        if (jsonIsPaySuccess != null && !jsonIsPaySuccess.isJsonNull())
        {
            data.isPaySuccess = jsonIsPaySuccess.getAsBoolean();
        }

        JsonElement jsonIsMultiPay = json.get("isMultiPay");
        if (jsonIsMultiPay != null && !jsonIsMultiPay.isJsonNull())
        {
            data.isMultiPay = jsonIsMultiPay.getAsBoolean();
        }

        return data;
    }
}
