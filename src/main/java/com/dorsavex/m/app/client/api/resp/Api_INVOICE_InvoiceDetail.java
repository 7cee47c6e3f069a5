/*
 * Carries an invoice's type code, company name, tax number, bank details, amount and ID card
 * number, and converts them to and from a Gson JsonObject whose keys equal the field names.
 * serialize writes each set field, and the two static deserialize overloads rebuild an instance
 * from a JSON string or object, so a value written by serialize reads back field for field. Every
 * field except invoiceType is a string, the amount included, so no number format is checked here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 发票明细
 */
public class Api_INVOICE_InvoiceDetail implements JsonSerializable{
    
    /**
     * 发票类型
     */
    public short invoiceType;
    /**
     * 单位名称
     */
    public String company;
    /**
     * 纳税人识别号
     */
    public String TIN;
    /**
     * 开户银行
     */
    public String bankName;
    /**
     * 银行账户
     */
    public String bankAccount;
    /**
     * 开户电话
     */
    public String bankTel;
    /**
     * 开户地址
     */
    public String bankAddress;
    /**
     * 发票金额
     */
    public String invoiceAmount;
    /**
     * 身份证号
     */
    public String idCard;
    
    
    /**
     * Builds a new object on each call. invoiceType is a primitive and is always written, 0 when
     * never set. Each string is written only when non-null, so an unset field is absent from the
     * JSON rather than present as null.
     */
    @Override
	public JsonObject serialize(){
        JsonObject object = new JsonObject();
        
        object.addProperty("invoiceType", invoiceType);
        if(company != null){
            object.addProperty("company", company);
        }
        if(TIN != null){
            object.addProperty("TIN", TIN);
        }
        if(bankName != null){
            object.addProperty("bankName", bankName);
        }
        if(bankAccount != null){
            object.addProperty("bankAccount", bankAccount);
        }
        if(bankTel != null){
            object.addProperty("bankTel", bankTel);
        }
        if(bankAddress != null){
            object.addProperty("bankAddress", bankAddress);
        }
        if(invoiceAmount != null){
            object.addProperty("invoiceAmount", invoiceAmount);
        }
        if(idCard != null){
            object.addProperty("idCard", idCard);
        }
        
        
        return object;
    }
    
    /**
     * Returns null for a null or empty string. Any other text must parse to a JSON object:
     * malformed text makes the parser throw, and an array or primitive makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_INVOICE_InvoiceDetail deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
        
    /**
     * A key that is missing or holds JSON null leaves its field at the default, 0 or null, so {}
     * yields an instance with every field unset rather than null.
     */
    public static Api_INVOICE_InvoiceDetail deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())return null;
        
        Api_INVOICE_InvoiceDetail structObject = new Api_INVOICE_InvoiceDetail();
        
        JsonElement element;
        
        element = jsonObject.get("invoiceType");
        if(element != null && !element.isJsonNull()){
            // getAsShort also accepts a numeric string such as "2". A non-numeric string throws
            // NumberFormatException and aborts the whole deserialize.
            structObject.invoiceType = element.getAsShort();
        }
        element = jsonObject.get("company");
        if(element != null && !element.isJsonNull()){
            structObject.company = element.getAsString();
        }
        element = jsonObject.get("TIN");
        if(element != null && !element.isJsonNull()){
            structObject.TIN = element.getAsString();
        }
        element = jsonObject.get("bankName");
        if(element != null && !element.isJsonNull()){
            structObject.bankName = element.getAsString();
        }
        element = jsonObject.get("bankAccount");
        if(element != null && !element.isJsonNull()){
            structObject.bankAccount = element.getAsString();
        }
        element = jsonObject.get("bankTel");
        if(element != null && !element.isJsonNull()){
            structObject.bankTel = element.getAsString();
        }
        element = jsonObject.get("bankAddress");
        if(element != null && !element.isJsonNull()){
            structObject.bankAddress = element.getAsString();
        }
        element = jsonObject.get("invoiceAmount");
        if(element != null && !element.isJsonNull()){
            structObject.invoiceAmount = element.getAsString();
        }
        element = jsonObject.get("idCard");
        if(element != null && !element.isJsonNull()){
            structObject.idCard = element.getAsString();
        }
        
       
        return structObject;
    }
    
}
