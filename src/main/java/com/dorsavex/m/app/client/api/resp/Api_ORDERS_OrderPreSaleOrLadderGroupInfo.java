/*
 * Holds the state of a pre-sale or ladder-group order, meaning its status text, which pay buttons
 * to show, tail-payment texts and several yes/no flags, and maps it to and from Gson JSON.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which fills each
 * public field from the key of the same name. serialize() writes the fields back under the same
 * keys, so its output deserializes to an equal set of values. Unlike the payment-result type, an
 * empty JSON object deserializes to null, not to a blank instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 预售订单或者阶梯团详细信息
 */
public class Api_ORDERS_OrderPreSaleOrLadderGroupInfo implements JsonSerializable
{
    /**
     * 订单状态
     */
    public String status;

    /**
     * 订单状态描述
     */
    public String statusDesc;

    /**
     * 是否展示支付定金按钮
     */
    public boolean payDepositButton;

    /**
     * 是否展示支付尾款按钮
     */
    public boolean payTailMoneyButton;

    /**
     * 尾款支付按钮文字
     */
    public String payTailMoneyButtonText;

    /**
     * 尾款提示
     */
    public String tailMoneyTip;

    /**
     * 失败原因
     */
    public String failReason;

    /**
     * 支付按钮url
     */
    public String payButtonUrl;

    /**
     * 尾款未知时的描述
     */
    public String tailMoneyUnknownDesc;

    /**
     * 是否已确认尾款
     */
    public boolean confirmedTailMoney;

    /**
     * 是否全款支付(尾款支付)
     */
    public boolean isFullAmountWhenTailMoneyPay;

    /**
     * 是否已经支付了定金
     */
    public boolean hasPaidDeposit;

    /**
     * 从字符串反序列化
     * @param json 字符串
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderPreSaleOrLadderGroupInfo deserialize(String json)
    {
        // Null or empty text gives null. Otherwise the text must parse to a JSON object, or Gson
        // throws before the object overload is reached.
        if(json == null || json.length() == 0){return null;}
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {

        // Keys are added in field order, with the booleans placed between the strings. Null
        // strings are skipped, while every boolean is always written.
        JsonObject _json= new JsonObject();
        if (status != null){
           _json.addProperty("status", status);
        }
        if (statusDesc != null){
           _json.addProperty("statusDesc", statusDesc);
        }
        
        // Always present in the output. When both button flags are false, the keys still appear as
        // false rather than being left out.
        _json.addProperty("payDepositButton", payDepositButton);
        
        _json.addProperty("payTailMoneyButton", payTailMoneyButton);
        
        if (payTailMoneyButtonText != null){
           _json.addProperty("payTailMoneyButtonText", payTailMoneyButtonText);
        }
        if (tailMoneyTip != null){
           _json.addProperty("tailMoneyTip", tailMoneyTip);
        }
        if (failReason != null){
           _json.addProperty("failReason", failReason);
        }
        if (payButtonUrl != null){
           _json.addProperty("payButtonUrl", payButtonUrl);
        }
        if (tailMoneyUnknownDesc != null){
           _json.addProperty("tailMoneyUnknownDesc", tailMoneyUnknownDesc);
        }
        
        // The last three flags are always written. Deserializing the output therefore restores
        // them exactly, while a null string stays absent and comes back as null.
        _json.addProperty("confirmedTailMoney", confirmedTailMoney);
        
        _json.addProperty("isFullAmountWhenTailMoneyPay", isFullAmountWhenTailMoneyPay);
        
        _json.addProperty("hasPaidDeposit", hasPaidDeposit);
        
        return _json;

    }

    /**
     * 从JsonObject类型反序列化
     * @param json JsonObject类型对象
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderPreSaleOrLadderGroupInfo deserialize(JsonObject json)
    {
        if(json == null){return null;}
        // Both a null argument and an object with no keys give null. For example, "{}" returns
        // null here, but an object holding only "status" returns an instance with just that field
        // set.
        if(json.isJsonNull() || json.size() == 0){return null;}
        Api_ORDERS_OrderPreSaleOrLadderGroupInfo data = new Api_ORDERS_OrderPreSaleOrLadderGroupInfo();

        // A missing key or a JSON null leaves the field at null. A number or boolean primitive is
        // stored as its text, and an object or array value makes getAsString throw.
        JsonElement jsonStatus = json.get("status");
        if (jsonStatus != null && !jsonStatus.isJsonNull())
        {
            data.status = jsonStatus.getAsString();
        }

        JsonElement jsonStatusDesc = json.get("statusDesc");
        if (jsonStatusDesc != null && !jsonStatusDesc.isJsonNull())
        {
            data.statusDesc = jsonStatusDesc.getAsString();
        }

        // A missing key or a JSON null leaves the flag false. A string value gives true only when
        // it is "true" in any letter case.
        JsonElement jsonPayDepositButton = json.get("payDepositButton");
        if (jsonPayDepositButton != null && !jsonPayDepositButton.isJsonNull())
        {
            data.payDepositButton = jsonPayDepositButton.getAsBoolean();
        }

        JsonElement jsonPayTailMoneyButton = json.get("payTailMoneyButton");
        if (jsonPayTailMoneyButton != null && !jsonPayTailMoneyButton.isJsonNull())
        {
            data.payTailMoneyButton = jsonPayTailMoneyButton.getAsBoolean();
        }

        JsonElement jsonPayTailMoneyButtonText = json.get("payTailMoneyButtonText");
        if (jsonPayTailMoneyButtonText != null && !jsonPayTailMoneyButtonText.isJsonNull())
        {
            data.payTailMoneyButtonText = jsonPayTailMoneyButtonText.getAsString();
        }

        JsonElement jsonTailMoneyTip = json.get("tailMoneyTip");
        if (jsonTailMoneyTip != null && !jsonTailMoneyTip.isJsonNull())
        {
            data.tailMoneyTip = jsonTailMoneyTip.getAsString();
        }

        JsonElement jsonFailReason = json.get("failReason");
        if (jsonFailReason != null && !jsonFailReason.isJsonNull())
        {
            data.failReason = jsonFailReason.getAsString();
        }

        JsonElement jsonPayButtonUrl = json.get("payButtonUrl");
        if (jsonPayButtonUrl != null && !jsonPayButtonUrl.isJsonNull())
        {
            data.payButtonUrl = jsonPayButtonUrl.getAsString();
        }

        JsonElement jsonTailMoneyUnknownDesc = json.get("tailMoneyUnknownDesc");
        if (jsonTailMoneyUnknownDesc != null && !jsonTailMoneyUnknownDesc.isJsonNull())
        {
            data.tailMoneyUnknownDesc = jsonTailMoneyUnknownDesc.getAsString();
        }

        JsonElement jsonConfirmedTailMoney = json.get("confirmedTailMoney");
        if (jsonConfirmedTailMoney != null && !jsonConfirmedTailMoney.isJsonNull())
        {
            data.confirmedTailMoney = jsonConfirmedTailMoney.getAsBoolean();
        }

        JsonElement jsonIsFullAmountWhenTailMoneyPay = json.get("isFullAmountWhenTailMoneyPay");
        if (jsonIsFullAmountWhenTailMoneyPay != null && !jsonIsFullAmountWhenTailMoneyPay.isJsonNull())
        {
            data.isFullAmountWhenTailMoneyPay = jsonIsFullAmountWhenTailMoneyPay.getAsBoolean();
        }

        JsonElement jsonHasPaidDeposit = json.get("hasPaidDeposit");
        if (jsonHasPaidDeposit != null && !jsonHasPaidDeposit.isJsonNull())
        {
            data.hasPaidDeposit = jsonHasPaidDeposit.getAsBoolean();
        }

        return data;
    }
}
