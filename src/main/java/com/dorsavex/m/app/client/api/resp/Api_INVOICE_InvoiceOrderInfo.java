/*
 * Carries the order line an invoice belongs to (supplier, order number, order item id, product
 * name, option and stock name) and converts it to and from a Gson JsonObject with keys equal to
 * the field names. serialize leaves out null strings but always writes orderItemId, and
 * deserialize leaves any missing or JSON-null key at its default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 发票对应的订单信息
 */
public class Api_INVOICE_InvoiceOrderInfo implements JsonSerializable{
    
    /**
     * A/M名
     */
    public String supplierName;
    /**
     * 订单编号
     */
    public String orderNumber;
    /**
     * 订单项id
     */
    public int orderItemId;
    /**
     * 产品名称
     */
    public String productName;
    /**
     * 产品选项
     */
    public String option;
    /**
     * 仓库名
     */
    public String stockName;
    
    
    @Override
	public JsonObject serialize(){
        JsonObject object = new JsonObject();
        
        if(supplierName != null){
            object.addProperty("supplierName", supplierName);
        }
        if(orderNumber != null){
            object.addProperty("orderNumber", orderNumber);
        }
        // Written even when unset, so an instance with no order item sends orderItemId 0. That
        // reads back as 0, the same as a real id of 0.
        object.addProperty("orderItemId", orderItemId);
        if(productName != null){
            object.addProperty("productName", productName);
        }
        if(option != null){
            object.addProperty("option", option);
        }
        if(stockName != null){
            object.addProperty("stockName", stockName);
        }
        
        
        return object;
    }
    
    /**
     * Null or empty text returns null. Non-object JSON throws IllegalStateException from
     * getAsJsonObject.
     */
    public static Api_INVOICE_InvoiceOrderInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
        
    public static Api_INVOICE_InvoiceOrderInfo deserialize(JsonObject jsonObject) {
        // An empty object {} is not treated as absent here: it yields an instance with every
        // string null and orderItemId 0.
        if(jsonObject == null || jsonObject.isJsonNull())return null;
        
        Api_INVOICE_InvoiceOrderInfo structObject = new Api_INVOICE_InvoiceOrderInfo();
        
        JsonElement element;
        
        element = jsonObject.get("supplierName");
        if(element != null && !element.isJsonNull()){
            structObject.supplierName = element.getAsString();
        }
        element = jsonObject.get("orderNumber");
        if(element != null && !element.isJsonNull()){
            structObject.orderNumber = element.getAsString();
        }
        element = jsonObject.get("orderItemId");
        if(element != null && !element.isJsonNull()){
            // getAsInt accepts a numeric string such as "42" as well as a number. Anything else
            // throws NumberFormatException.
            structObject.orderItemId = element.getAsInt();
        }
        element = jsonObject.get("productName");
        if(element != null && !element.isJsonNull()){
            structObject.productName = element.getAsString();
        }
        element = jsonObject.get("option");
        if(element != null && !element.isJsonNull()){
            structObject.option = element.getAsString();
        }
        element = jsonObject.get("stockName");
        if(element != null && !element.isJsonNull()){
            structObject.stockName = element.getAsString();
        }
        
       
        return structObject;
    }
    
}
