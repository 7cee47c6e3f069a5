/*
 * Holds the details of a bank transfer for an order (order id, bank, account, depositor, amount,
 * date and note) and converts them to and from JSON. serialize always writes orderId and
 * transferAmount, and writes the five string fields only when they are set. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject). Unlike the address types, an empty
 * object here yields an instance with defaults rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_BankTransferRequest implements JsonSerializable {
    public static Api_ORDERS_BankTransferRequest deserialize(String $) {
        // Null or empty text returns null; any other text must parse to a JSON object or Gson
        // throws.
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
        // transferAmount is a double and is written even when never set, so an unfilled request
        // sends 0.0 as the amount.
        $.addProperty("transferAmount", transferAmount);
        if (transferDate != null) {
            $.addProperty("transferDate", transferDate);
        }
        if (description != null) {
            $.addProperty("description", description);
        }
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
    public double transferAmount;

    /**
     * 汇款时间
     */
    public String transferDate;

    /**
     * 备注信息
     */
    public String description;

    public static Api_ORDERS_BankTransferRequest deserialize(JsonObject $obj) {
        // There is no size check, so {} produces a request with orderId 0, transferAmount 0.0 and
        // every string null.
        if ($obj == null || $obj.isJsonNull()) return null;
        Api_ORDERS_BankTransferRequest $ = new Api_ORDERS_BankTransferRequest();
        JsonElement $orderId = $obj.get("orderId");
        if ($orderId != null && !$orderId.isJsonNull()) {
            // orderId is an int, so a larger JSON number keeps only its low 32 bits; for example,
            // 3000000000 reads as -1294967296.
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
            // getAsDouble also parses a numeric string, so "transferAmount": "100.50" becomes
            // 100.5, while a non-numeric string throws.
            $.transferAmount = ($transferAmount.getAsDouble());
        }
        JsonElement $transferDate = $obj.get("transferDate");
        if ($transferDate != null && !$transferDate.isJsonNull()) {
            $.transferDate = ($transferDate.getAsString());
        }
        JsonElement $description = $obj.get("description");
        if ($description != null && !$description.isJsonNull()) {
            $.description = ($description.getAsString());
        }
        return $;
    }

}
