/*
 * Holds the account, bank and refund details of a transfer and converts them to and from a Gson
 * JsonObject. The string deserialize parses text and hands the object to the JsonObject overload,
 * which copies each present, non-null key into a new instance. serialize writes the fields back
 * under the same key names. Text fields and the date are left out when null, while the two numeric
 * fields are always written, so a key that was missing on input comes back as 0 on output. Dates
 * use the pattern yyyy-MM-dd HH:mm:ss in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 转账信息
 */
public class Api_NEWRMAOFFLINE_TransferAccountInfo implements JsonSerializable {
    /**
     * Null or empty text returns null before any parsing; other text must parse as a JSON object,
     * or Gson throws.
     */
    public static Api_NEWRMAOFFLINE_TransferAccountInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 账户名
     */
    public String userName;
    /**
     * 账号
     */
    public String accountNo;
    /**
     * 开户行
     */
    public String bank;
    /**
     * 退款金额
     */
    public double refundMoney;
    /**
     * 退款时间
     */
    public Date refundDate;
    /**
     * 银行交易流水号
     */
    public String bankTradeNo;
    /**
     * 退款额
     */
    public int refundAmount;

    @Override
    public JsonObject serialize() {
        JsonObject __result = new JsonObject();
        if (userName != null) {
            __result.addProperty("userName", userName);
        }
        if (accountNo != null) {
            __result.addProperty("accountNo", accountNo);
        }
        if (bank != null) {
            __result.addProperty("bank", bank);
        }
        // Written even when never set, as 0.0, since a primitive double has no absent state.
        __result.addProperty("refundMoney", refundMoney);
        if (refundDate != null) {
            // Formatted in the JVM's default time zone; deserialize reads with the same pattern,
            // so the two directions agree.
            __result.addProperty("refundDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(refundDate));
        }
        if (bankTradeNo != null) {
            __result.addProperty("bankTradeNo", bankTradeNo);
        }
        __result.addProperty("refundAmount", refundAmount);
        return __result;
    }

    public static Api_NEWRMAOFFLINE_TransferAccountInfo deserialize(JsonObject __valueParent) {
        // An empty object gives null rather than an instance with every field at its default.
        if (__valueParent == null || __valueParent.isJsonNull() || __valueParent.size() == 0) {
            return null;
        }
        final Api_NEWRMAOFFLINE_TransferAccountInfo __result = new Api_NEWRMAOFFLINE_TransferAccountInfo();
        JsonElement __value;
        __value = __valueParent.get("userName");
        if (__value != null && !__value.isJsonNull()) {
            __result.userName = __value.getAsString();
        }
        __value = __valueParent.get("accountNo");
        if (__value != null && !__value.isJsonNull()) {
            __result.accountNo = __value.getAsString();
        }
        __value = __valueParent.get("bank");
        if (__value != null && !__value.isJsonNull()) {
            __result.bank = __value.getAsString();
        }
        __value = __valueParent.get("refundMoney");
        if (__value != null && !__value.isJsonNull()) {
            // getAsDouble also accepts a numeric string such as "12.5"; a non-numeric string
            // throws.
            __result.refundMoney = __value.getAsDouble();
        }
        __value = __valueParent.get("refundDate");
        if (__value != null && !__value.isJsonNull()) {
            // A value that does not match the pattern is logged and refundDate stays null, while
            // the remaining keys are still read.
            try {
                __result.refundDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(__value.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        __value = __valueParent.get("bankTradeNo");
        if (__value != null && !__value.isJsonNull()) {
            __result.bankTradeNo = __value.getAsString();
        }
        __value = __valueParent.get("refundAmount");
        if (__value != null && !__value.isJsonNull()) {
            // A missing or null key leaves refundAmount at 0, the same value serialize writes for
            // an unset field.
            __result.refundAmount = __value.getAsInt();
        }
        return __result;
    }
}
