/*
 * Carries the same transfer fields as the request type plus the order's grand total and the amount
 * already paid, and converts them to and from JSON. Here transferAmount is a string, while
 * grandTotal and totalPay are doubles. orderId, grandTotal and totalPay are always written, and
 * the string fields only when non-null. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which accepts an empty object and returns an instance with defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_BankTransferResponse implements JsonSerializable {
    public static Api_ORDERS_BankTransferResponse deserialize(String $) {
        // Returns null only for null or empty text; text that is not JSON, or not an object, makes
        // Gson throw.
        if ($ == null || $.length() == 0) return null;
        return deserialize(new JsonParser().parse($).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject $ = new JsonObject();
        $.addProperty("orderId", orderId);
        if (transferBank != null) {
            $.addProperty("transferBank", transferBank);
        }
        if (transferAccount != null) {
            $.addProperty("transferAccount", transferAccount);
        }
        if (transferCustomer != null) {
            $.addProperty("transferCustomer", transferCustomer);
        }
        // Because transferAmount is a String here, it is written as a JSON string, for example
        // "100.5" in quotes, whereas the request type writes it as a number.
        if (transferAmount != null) {
            $.addProperty("transferAmount", transferAmount);
        }
        if (transferDate != null) {
            $.addProperty("transferDate", transferDate);
        }
        if (description != null) {
            $.addProperty("description", description);
        }
        // Always written, so totals missing from the input go out as 0.0 and cannot be told apart
        // from a real zero.
        $.addProperty("grandTotal", grandTotal);
        $.addProperty("totalPay", totalPay);
        return $;
    }
    /**
     * 订单ID
     */
    public int orderId;

    /**
     * 银行
     */
    public String transferBank;

    /**
     * 开户行
     */
    public String transferAccount;

    /**
     * 存款人姓名
     */
    public String transferCustomer;

    /**
     * 汇款金额
     */
    public String transferAmount;

    /**
     * 汇款时间
     */
    public String transferDate;

    /**
     * 备注信息
     */
    public String description;

    /**
     * 订单总金额
     */
    public double grandTotal;

    /**
     * 已支付金额
     */
    public double totalPay;

    public static Api_ORDERS_BankTransferResponse deserialize(JsonObject $obj) {
        // There is no check for an empty object, so {} gives orderId 0, both totals 0.0 and every
        // string null.
        if ($obj == null || $obj.isJsonNull()) return null;
        Api_ORDERS_BankTransferResponse $ = new Api_ORDERS_BankTransferResponse();
        JsonElement $orderId = $obj.get("orderId");
        if ($orderId != null && !$orderId.isJsonNull()) {
            $.orderId = ($orderId.getAsInt());
        }
        JsonElement $transferBank = $obj.get("transferBank");
        if ($transferBank != null && !$transferBank.isJsonNull()) {
            $.transferBank = ($transferBank.getAsString());
        }
        JsonElement $transferAccount = $obj.get("transferAccount");
        if ($transferAccount != null && !$transferAccount.isJsonNull()) {
            $.transferAccount = ($transferAccount.getAsString());
        }
        JsonElement $transferCustomer = $obj.get("transferCustomer");
        if ($transferCustomer != null && !$transferCustomer.isJsonNull()) {
            $.transferCustomer = ($transferCustomer.getAsString());
        }
        JsonElement $transferAmount = $obj.get("transferAmount");
        if ($transferAmount != null && !$transferAmount.isJsonNull()) {
            // getAsString accepts a JSON number, so a numeric amount of 100.5 is kept as the text
            // "100.5"; an object or array under this key throws.
            $.transferAmount = ($transferAmount.getAsString());
        }
        JsonElement $transferDate = $obj.get("transferDate");
        if ($transferDate != null && !$transferDate.isJsonNull()) {
            $.transferDate = ($transferDate.getAsString());
        }
        JsonElement $description = $obj.get("description");
        if ($description != null && !$description.isJsonNull()) {
            $.description = ($description.getAsString());
        }
        JsonElement $grandTotal = $obj.get("grandTotal");
        if ($grandTotal != null && !$grandTotal.isJsonNull()) {
            // getAsDouble also parses a numeric string, so "grandTotal": "88" becomes 88.0.
            $.grandTotal = ($grandTotal.getAsDouble());
        }
        JsonElement $totalPay = $obj.get("totalPay");
        if ($totalPay != null && !$totalPay.isJsonNull()) {
            $.totalPay = ($totalPay.getAsDouble());
        }
        return $;
    }

}
