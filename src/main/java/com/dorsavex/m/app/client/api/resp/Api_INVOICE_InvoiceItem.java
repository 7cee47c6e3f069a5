/*
 * Carries one invoice record and converts it to and from a Gson JsonObject. The record holds the
 * invoice number, supplier, logistics data, applicant contact, a note, apply and delivery times
 * and an electronic-invoice flag. serialize and the deserialize overloads use the same keys and
 * the same "yyyy-MM-dd HH:mm:ss" text form for both Date fields, so times round-trip to the
 * second. Unset strings and dates are left out of the output, while the two int ids and the
 * boolean are always written.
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
 * 发票条目
 */
public class Api_INVOICE_InvoiceItem implements JsonSerializable{
    
    /**
     * 发票id
     */
    public int invoiceId;
    /**
     * 发票号码
     */
    public String invoiceNumber;
    /**
     * 商品信息
     */
    public String supplierName;
    /**
     * 物流单号，无物流信息为空
     */
    public String logisticsCode;
    /**
     * 物流商id
     */
    public int logisticsCompanyId;
    /**
     * 物流商
     */
    public String logisticsCompanyName;
    /**
     * 申请人
     */
    public String applicant;
    /**
     * 收件人电话
     */
    public String phone;
    /**
     * 收件人地址
     */
    public String invoiceDeliveryAddress;
    /**
     * 备注信息
     */
    public String note;
    /**
     * 申请开票时间
     */
    public Date applyTime;
    /**
     * 发货时间
     */
    public Date deliveryTime;
    /**
     * 是否为电子发票
     */
    public boolean isElectronicInvoice;
    
    
    @Override
	public JsonObject serialize(){
        JsonObject object = new JsonObject();
        
        // invoiceId and logisticsCompanyId are primitives, so a record with no logistics company
        // still sends logisticsCompanyId 0.
        object.addProperty("invoiceId", invoiceId);
        if(invoiceNumber != null){
            object.addProperty("invoiceNumber", invoiceNumber);
        }
        if(supplierName != null){
            object.addProperty("supplierName", supplierName);
        }
        if(logisticsCode != null){
            object.addProperty("logisticsCode", logisticsCode);
        }
        object.addProperty("logisticsCompanyId", logisticsCompanyId);
        if(logisticsCompanyName != null){
            object.addProperty("logisticsCompanyName", logisticsCompanyName);
        }
        if(applicant != null){
            object.addProperty("applicant", applicant);
        }
        if(phone != null){
            object.addProperty("phone", phone);
        }
        if(invoiceDeliveryAddress != null){
            object.addProperty("invoiceDeliveryAddress", invoiceDeliveryAddress);
        }
        if(note != null){
            object.addProperty("note", note);
        }
        // SimpleDateFormat keeps mutable state and is not thread-safe, so a fresh one per call
        // means no instance is shared. It formats in the JVM default time zone and drops
        // milliseconds, so a Date carrying 500 ms reads back 500 ms earlier.
        if(applyTime != null){
            object.addProperty("applyTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(applyTime));
        }
        if (deliveryTime != null) {
            object.addProperty("deliveryTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(deliveryTime));
        }
        // Always written, false when unset.
        object.addProperty("isElectronicInvoice", isElectronicInvoice);
        
        
        return object;
    }
    
    /**
     * A null or empty string returns null. Text that is not a JSON object throws instead of
     * returning null.
     */
    public static Api_INVOICE_InvoiceItem deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
        
    /**
     * A missing or JSON-null key leaves its default: 0 for the ids, null for strings and dates,
     * false for the flag.
     */
    public static Api_INVOICE_InvoiceItem deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())return null;
        
        Api_INVOICE_InvoiceItem structObject = new Api_INVOICE_InvoiceItem();
        
        JsonElement element;
        
        element = jsonObject.get("invoiceId");
        if(element != null && !element.isJsonNull()){
            structObject.invoiceId = element.getAsInt();
        }
        element = jsonObject.get("invoiceNumber");
        if(element != null && !element.isJsonNull()){
            structObject.invoiceNumber = element.getAsString();
        }
        element = jsonObject.get("supplierName");
        if(element != null && !element.isJsonNull()){
            structObject.supplierName = element.getAsString();
        }
        element = jsonObject.get("logisticsCode");
        if(element != null && !element.isJsonNull()){
            structObject.logisticsCode = element.getAsString();
        }
        element = jsonObject.get("logisticsCompanyId");
        if(element != null && !element.isJsonNull()){
            structObject.logisticsCompanyId = element.getAsInt();
        }
        element = jsonObject.get("logisticsCompanyName");
        if(element != null && !element.isJsonNull()){
            structObject.logisticsCompanyName = element.getAsString();
        }
        element = jsonObject.get("applicant");
        if(element != null && !element.isJsonNull()){
            structObject.applicant = element.getAsString();
        }
        element = jsonObject.get("phone");
        if(element != null && !element.isJsonNull()){
            structObject.phone = element.getAsString();
        }
        element = jsonObject.get("invoiceDeliveryAddress");
        if(element != null && !element.isJsonNull()){
            structObject.invoiceDeliveryAddress = element.getAsString();
        }
        element = jsonObject.get("note");
        if(element != null && !element.isJsonNull()){
            structObject.note = element.getAsString();
        }
        // Parsing uses the JVM default time zone and a lenient formatter. An out-of-range field
        // rolls over, so month 13 becomes January of the next year, and text after the seconds,
        // such as ".123", is ignored.
        element = jsonObject.get("applyTime");
        if(element != null && !element.isJsonNull()){
            try {
                structObject.applyTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(element.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        element = jsonObject.get("deliveryTime");
        if(element != null && !element.isJsonNull()){
            try {
                structObject.deliveryTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(element.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        element = jsonObject.get("isElectronicInvoice");
        if(element != null && !element.isJsonNull()){
            // A boolean primitive is used as is. A string goes through Boolean.parseBoolean, so
            // "TRUE" gives true while "1" or the number 1 gives false.
            structObject.isElectronicInvoice = element.getAsBoolean();
        }
        
       
        return structObject;
    }
    
}
