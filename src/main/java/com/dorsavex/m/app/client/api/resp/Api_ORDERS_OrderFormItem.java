/*
 * Carries one order line item as public fields, covering product, prices, buyer contact and
 * delivery details, and maps it to and from a Gson JsonObject using keys equal to the field names.
 * The string overload rejects null or empty text, parses the rest and forwards the object to the
 * JsonObject overload, which fills a new instance. serialize writes the same fields in the same
 * order. It holds no lists or nested objects, so every value is a string or a double.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Absent or JSON-null keys leave strings null and the four amounts at 0.0. serialize then writes
 * those amounts as 0.0 while dropping the null strings.
 */
public class Api_ORDERS_OrderFormItem implements JsonSerializable {
    /**
     * 订单ID
     */
    public String orderId;
    /**
     * 品牌名称
     */
    public String brandName;
    /**
     * 图片
     */
    public String picUrl;
    /**
     * 商品编号
     */
    public String skuCode;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 属性
     */
    public String option;
    /**
     * 数量
     */
    public double qty;
    /**
     * 商品售价
     */
    public double price;
    /**
     * 支付金额
     */
    public double amount;
    /**
     * 折前金额
     */
    public double beforeDiscountAmount;
    /**
     * 支付时间
     */
    public String payTime;
    /**
     * 下单时间
     */
    public String orderCreateTime;
    /**
     * 交易状态
     */
    public String status;
    /**
     * 交易渠道
     */
    public String channel;
    /**
     * 交易子渠道
     */
    public String newChannel;
    /**
     * 收货人
     */
    public String receiver;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 详细地址
     */
    public String address;
    /**
     * 发货日期
     */
    public String deliveryDate;
    /**
     * Uses the key platform and follows the same null-skipping rule as the other string fields.
     */
    public String platform;
    /**
     * 支付方式码
     */
    public String payMethod;
    /**
     * 备注
     */
    public String itemCustomerNote;

    /**
     * Null or empty text returns null without parsing. Malformed JSON, or a top level that is not
     * an object, makes Gson throw instead.
     */
    public static Api_ORDERS_OrderFormItem deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // A fresh object is built on each call. Strings are added only when non-null, so a missing
        // value has no key rather than a JSON null.
        JsonObject data = new JsonObject();
        if (orderId != null) {
            data.addProperty("orderId", orderId);
        }
        if (brandName != null) {
            data.addProperty("brandName", brandName);
        }
        if (picUrl != null) {
            data.addProperty("picUrl", picUrl);
        }
        if (skuCode != null) {
            data.addProperty("skuCode", skuCode);
        }
        if (productName != null) {
            data.addProperty("productName", productName);
        }
        if (option != null) {
            data.addProperty("option", option);
        }
        // qty, price, amount and beforeDiscountAmount are written on every call. A quantity of 2
        // is held as the double 2.0 and written back as 2.0, not 2.
        data.addProperty("qty", qty);
        data.addProperty("price", price);
        data.addProperty("amount", amount);
        data.addProperty("beforeDiscountAmount", beforeDiscountAmount);
        if (payTime != null) {
            data.addProperty("payTime", payTime);
        }
        if (orderCreateTime != null) {
            data.addProperty("orderCreateTime", orderCreateTime);
        }
        if (status != null) {
            data.addProperty("status", status);
        }
        if (channel != null) {
            data.addProperty("channel", channel);
        }
        if (newChannel != null) {
            data.addProperty("newChannel", newChannel);
        }
        if (receiver != null) {
            data.addProperty("receiver", receiver);
        }
        if (mobile != null) {
            data.addProperty("mobile", mobile);
        }
        if (address != null) {
            data.addProperty("address", address);
        }
        if (deliveryDate != null) {
            data.addProperty("deliveryDate", deliveryDate);
        }
        if (platform != null) {
            data.addProperty("platform", platform);
        }
        if (payMethod != null) {
            data.addProperty("payMethod", payMethod);
        }
        if (itemCustomerNote != null) {
            data.addProperty("itemCustomerNote", itemCustomerNote);
        }
        return data;
    }

    /**
     * Null or JSON-null input returns null. Any other object yields a new instance; even {} gives
     * one with every string null and every amount 0.0.
     */
    public static Api_ORDERS_OrderFormItem deserialize(JsonObject data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }

        Api_ORDERS_OrderFormItem appObj = new Api_ORDERS_OrderFormItem();
        // Each key is copied only when present and not JSON null, so otherwise the field keeps its
        // default.
        JsonElement dataorderId = data.get("orderId");
        if (dataorderId != null && !dataorderId.isJsonNull()) {
            appObj.orderId = dataorderId.getAsString();
        }
        JsonElement databrandName = data.get("brandName");
        if (databrandName != null && !databrandName.isJsonNull()) {
            appObj.brandName = databrandName.getAsString();
        }
        JsonElement datapicUrl = data.get("picUrl");
        if (datapicUrl != null && !datapicUrl.isJsonNull()) {
            appObj.picUrl = datapicUrl.getAsString();
        }
        JsonElement dataskuCode = data.get("skuCode");
        if (dataskuCode != null && !dataskuCode.isJsonNull()) {
            appObj.skuCode = dataskuCode.getAsString();
        }
        JsonElement dataproductName = data.get("productName");
        if (dataproductName != null && !dataproductName.isJsonNull()) {
            appObj.productName = dataproductName.getAsString();
        }
        JsonElement dataoption = data.get("option");
        if (dataoption != null && !dataoption.isJsonNull()) {
            appObj.option = dataoption.getAsString();
        }
        JsonElement dataqty = data.get("qty");
        if (dataqty != null && !dataqty.isJsonNull()) {
            // getAsDouble accepts a numeric string as well, so "3" and 3 both give 3.0.
            // Non-numeric text throws NumberFormatException.
            appObj.qty = dataqty.getAsDouble();
        }
        JsonElement dataprice = data.get("price");
        if (dataprice != null && !dataprice.isJsonNull()) {
            appObj.price = dataprice.getAsDouble();
        }
        JsonElement dataamount = data.get("amount");
        if (dataamount != null && !dataamount.isJsonNull()) {
            appObj.amount = dataamount.getAsDouble();
        }
        JsonElement databeforeDiscountAmount = data.get("beforeDiscountAmount");
        if (databeforeDiscountAmount != null && !databeforeDiscountAmount.isJsonNull()) {
            appObj.beforeDiscountAmount = databeforeDiscountAmount.getAsDouble();
        }
        JsonElement datapayTime = data.get("payTime");
        if (datapayTime != null && !datapayTime.isJsonNull()) {
            appObj.payTime = datapayTime.getAsString();
        }
        JsonElement dataorderCreateTime = data.get("orderCreateTime");
        if (dataorderCreateTime != null && !dataorderCreateTime.isJsonNull()) {
            appObj.orderCreateTime = dataorderCreateTime.getAsString();
        }
        JsonElement datastatus = data.get("status");
        if (datastatus != null && !datastatus.isJsonNull()) {
            appObj.status = datastatus.getAsString();
        }
        JsonElement datachannel = data.get("channel");
        if (datachannel != null && !datachannel.isJsonNull()) {
            appObj.channel = datachannel.getAsString();
        }
        JsonElement datanewChannel = data.get("newChannel");
        if (datanewChannel != null && !datanewChannel.isJsonNull()) {
            appObj.newChannel = datanewChannel.getAsString();
        }
        JsonElement datareceiver = data.get("receiver");
        if (datareceiver != null && !datareceiver.isJsonNull()) {
            appObj.receiver = datareceiver.getAsString();
        }
        JsonElement datamobile = data.get("mobile");
        if (datamobile != null && !datamobile.isJsonNull()) {
            // getAsString converts a numeric value to text, so a phone number sent as a JSON
            // number still fills this string field.
            appObj.mobile = datamobile.getAsString();
        }
        JsonElement dataaddress = data.get("address");
        if (dataaddress != null && !dataaddress.isJsonNull()) {
            appObj.address = dataaddress.getAsString();
        }
        JsonElement datadeliveryDate = data.get("deliveryDate");
        if (datadeliveryDate != null && !datadeliveryDate.isJsonNull()) {
            appObj.deliveryDate = datadeliveryDate.getAsString();
        }
        JsonElement dataplatform = data.get("platform");
        if (dataplatform != null && !dataplatform.isJsonNull()) {
            appObj.platform = dataplatform.getAsString();
        }
        JsonElement datapayMethod = data.get("payMethod");
        if (datapayMethod != null && !datapayMethod.isJsonNull()) {
            appObj.payMethod = datapayMethod.getAsString();
        }
        JsonElement dataitemCustomerNote = data.get("itemCustomerNote");
        if (dataitemCustomerNote != null && !dataitemCustomerNote.isJsonNull()) {
            appObj.itemCustomerNote = dataitemCustomerNote.getAsString();
        }
        // Fields are filled in the same order serialize writes them, so the two methods can be
        // checked side by side when a field is added.
        return appObj;
    }
}
