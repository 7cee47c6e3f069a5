/*
 * Converts invoice details (an invoice type code, company and bank fields, an amount and an
 * identity number) to and from a Gson JsonObject whose keys match the field names exactly.
 * serialize omits null strings but always writes invoiceType. The text deserialize parses and
 * delegates to the object overload, which fills only the keys present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Every field except invoiceType is a String, so nothing here converts or checks the amount,
 * account or phone formats.
 */
public class Api_SUPPLIERINVOICE_InvoiceDetail implements JsonSerializable {

    /** 发票类型 */
    public short invoiceType;
    /** 单位名称 */
    public String company;
    /**
     * Serialized and read under the upper-case key "TIN", matching the field name. A payload using
     * any other casing leaves it null.
     */
    public String TIN;
    /** 银行名称*/
    public String bankName;
    /** 银行账号*/
    public String bankAccount;
    /** 银行电话*/
    public String bankTel;
    /** 银行地址*/
    public String bankAddress;
    /** 发票金额*/
    public String invoiceAmount;
    /** 身份证号码*/
    public String idCard;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // invoiceType is a short with no null state, so it is written as 0 when never set.
        jsonObject.addProperty("invoiceType", this.invoiceType);
        if (this.company != null) {
            jsonObject.addProperty("company", this.company);
        }
        if (this.TIN != null) {
            jsonObject.addProperty("TIN", this.TIN);
        }
        if (this.bankName != null) {
            jsonObject.addProperty("bankName", this.bankName);
        }
        if (this.bankAccount != null) {
            jsonObject.addProperty("bankAccount", this.bankAccount);
        }
        if (this.bankTel != null) {
            jsonObject.addProperty("bankTel", this.bankTel);
        }
        if (this.bankAddress != null) {
            jsonObject.addProperty("bankAddress", this.bankAddress);
        }
        if (this.invoiceAmount != null) {
            // The amount stays a string end to end, so any precision or formatting the sender used
            // passes through unchanged. If the incoming value is a JSON number, getAsString
            // returns its text.
            jsonObject.addProperty("invoiceAmount", this.invoiceAmount);
        }
        if (this.idCard != null) {
            jsonObject.addProperty("idCard", this.idCard);
        }

        return jsonObject;
    }

    /**
     * Null or empty text returns null. Other text must parse to a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_SUPPLIERINVOICE_InvoiceDetail deserialize(String jsonObjectText) {
        if (jsonObjectText == null || jsonObjectText.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonObjectText).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * There is no empty-object check here, unlike the store classes, so {} yields an instance with
     * invoiceType 0 and all strings null rather than null.
     */
    public static Api_SUPPLIERINVOICE_InvoiceDetail deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;

        Api_SUPPLIERINVOICE_InvoiceDetail p = new Api_SUPPLIERINVOICE_InvoiceDetail();
        JsonElement jsonElement;

        jsonElement = jsonObject.get("invoiceType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Read with getAsShort, so the JSON number is narrowed to a short.
            p.invoiceType = jsonElement.getAsShort();
        }
        jsonElement = jsonObject.get("company");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.company = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("TIN");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.TIN = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("bankName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.bankName = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("bankAccount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.bankAccount = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("bankTel");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.bankTel = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("bankAddress");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.bankAddress = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("invoiceAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.invoiceAmount = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("idCard");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            p.idCard = jsonElement.getAsString();
        }

        return p;
    }

}
