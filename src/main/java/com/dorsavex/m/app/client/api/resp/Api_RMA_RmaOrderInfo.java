/*
 * Carries the order-side details of an RMA: identifiers, quantity, amounts, timestamps, contact
 * and note fields, and a list of admin notes. The string deserialize parses text and passes the
 * result to the JsonObject deserialize, which fills a new instance key by key, and serialize
 * writes the reverse mapping. Reference fields are written only when non-null. The four int and
 * two double fields are always written, so after a read an absent number and a zero look the same.
 * The four Date fields share one text pattern in both directions, and expectDeliveryDate stays a
 * plain string that is never parsed.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_RMA_RmaOrderInfo implements JsonSerializable {

    public String cargoStatus;
    public int vendorId;
    public java.util.Date confirmTime;
    public java.util.Date deliveryTime;
    public int subOrderId;
    public int orderId;
    public String orderNumber;
    public java.util.Date payTime;
    /**
     * price and rowTotal are stored as received; rowTotal is read from its own key and is not
     * computed from price and qty here.
     */
    public double price;
    public int qty;
    public double rowTotal;
    public String userPhone;
    public java.util.Date orderTime;
    public List<String> adminNotes;
    public String expectDeliveryDate;
    public String satisfyActivity;
    public String itemCustomerNoteKey;
    public String itemCustomerNoteValue;

    /**
     * Null or empty text yields null; text that is not a JSON object makes Gson throw.
     */
    public static Api_RMA_RmaOrderInfo deserialize(String string) {
    			if (string == null || string.length() == 0) { return null; }
    			JsonParser parser = new JsonParser();
    			JsonObject jsonObject = parser.parse(string).getAsJsonObject();
    			return deserialize(jsonObject);
    		}
    		@Override
    		public JsonObject serialize() {
    			JsonObject jsonObject = new JsonObject();
    			if (cargoStatus != null) {
    				jsonObject.addProperty("cargoStatus", cargoStatus);
    			}
    			
    			// Primitive fields have no null state, so vendorId is written even when it is 0.
    			jsonObject.addProperty("vendorId", vendorId);
    			
    			if (confirmTime != null) {
    				// Each date gets its own SimpleDateFormat with second precision in the JVM
    				// default zone; milliseconds are lost, so a Date read back can differ from the
    				// one written.
    				String value = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(confirmTime);
    				jsonObject.addProperty("confirmTime", value);
    			}
    			if (deliveryTime != null) {
    				String value = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(deliveryTime);
    				jsonObject.addProperty("deliveryTime", value);
    			}
    			
    			jsonObject.addProperty("subOrderId", subOrderId);
    			
    			jsonObject.addProperty("orderId", orderId);
    			
    			if (orderNumber != null) {
    				jsonObject.addProperty("orderNumber", orderNumber);
    			}
    			if (payTime != null) {
    				String value = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(payTime);
    				jsonObject.addProperty("payTime", value);
    			}
    			
    			// addProperty stores the double as a JSON number, so 12.5 becomes "price":12.5,
    			// and deserialize reads it back with getAsDouble.
    			jsonObject.addProperty("price", price);
    			
    			jsonObject.addProperty("qty", qty);
    			
    			jsonObject.addProperty("rowTotal", rowTotal);
    			
    			if (userPhone != null) {
    				jsonObject.addProperty("userPhone", userPhone);
    			}
    			if (orderTime != null) {
    				String value = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(orderTime);
    				jsonObject.addProperty("orderTime", value);
    			}
    			if (adminNotes != null) {
    				JsonArray arr = new JsonArray();
    				for(String _adminNotes:adminNotes){
    					// JSON null keeps a slot for each null note, so array indices line up with
    					// list indices.
    					arr.add(_adminNotes == null ? JsonNull.INSTANCE : new JsonPrimitive(_adminNotes));
    				}
    				jsonObject.add("adminNotes", arr);
    			}
    			if (expectDeliveryDate != null) {
    				jsonObject.addProperty("expectDeliveryDate", expectDeliveryDate);
    			}
    			if (satisfyActivity != null) {
    				jsonObject.addProperty("satisfyActivity", satisfyActivity);
    			}
    			if (itemCustomerNoteKey != null) {
    				jsonObject.addProperty("itemCustomerNoteKey", itemCustomerNoteKey);
    			}
    			if (itemCustomerNoteValue != null) {
    				jsonObject.addProperty("itemCustomerNoteValue", itemCustomerNoteValue);
    			}
    			return jsonObject;
    		}
    		
    		public static Api_RMA_RmaOrderInfo deserialize(JsonObject jsonObject) {
    			// A null or JsonNull input returns null; otherwise any field whose key is missing
    			// below keeps its Java default.
    			if (jsonObject == null || jsonObject.isJsonNull()) { return null; }
    			Api_RMA_RmaOrderInfo instance = new Api_RMA_RmaOrderInfo();
    			{
    			JsonElement element = jsonObject.get("cargoStatus");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.cargoStatus = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("vendorId");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.vendorId = element.getAsInt();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("confirmTime");
    			
    				if (element != null && !element.isJsonNull()) {
    					try{
    						// On a ParseException the stack trace is printed and confirmTime stays
    						// null; reading goes on with the next key, so one bad timestamp does
    						// not fail the whole object.
    						instance.confirmTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString());
    					}catch(java.text.ParseException e){
    						e.printStackTrace();
    					}
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("deliveryTime");
    			
    				if (element != null && !element.isJsonNull()) {
    					try{
    						instance.deliveryTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString());
    					}catch(java.text.ParseException e){
    						e.printStackTrace();
    					}
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("subOrderId");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.subOrderId = element.getAsInt();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("orderId");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.orderId = element.getAsInt();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("orderNumber");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.orderNumber = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("payTime");
    			
    				if (element != null && !element.isJsonNull()) {
    					try{
    						instance.payTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString());
    					}catch(java.text.ParseException e){
    						e.printStackTrace();
    					}
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("price");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.price = element.getAsDouble();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("qty");
    			
    				if (element != null && !element.isJsonNull()) {
    					// qty stays 0 when the key is absent or null.
    					instance.qty = element.getAsInt();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("rowTotal");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.rowTotal = element.getAsDouble();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("userPhone");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.userPhone = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("orderTime");
    			
    				if (element != null && !element.isJsonNull()) {
    					try{
    						instance.orderTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString());
    					}catch(java.text.ParseException e){
    						e.printStackTrace();
    					}
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("adminNotes");
    			
    				if (element != null && !element.isJsonNull()) {
    					JsonArray arr = element.getAsJsonArray();
    					int n = arr.size();
    					instance.adminNotes=new java.util.ArrayList<String>(n);
    					
    					for(int i=0;i<n;i++){
    						
    							if(arr.get(i)!=null && !arr.get(i).isJsonNull()){
    								
    
    										instance.adminNotes.add(arr.get(i).getAsString());
    
    							}else{
    								// Here i equals the current list size, because each earlier
    								// element added one entry, so this appends; with ["x", null]
    								// the null lands at index 1.
    								instance.adminNotes.add(i,null);
    							}
    						
    					}
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("expectDeliveryDate");
    			
    				if (element != null && !element.isJsonNull()) {
    					// Kept as raw text; unlike the timestamp fields it is not run through the
    					// date pattern.
    					instance.expectDeliveryDate = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("satisfyActivity");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.satisfyActivity = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("itemCustomerNoteKey");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.itemCustomerNoteKey = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("itemCustomerNoteValue");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.itemCustomerNoteValue = element.getAsString();
    				}
    			
    			}
    			return instance;
    		}
}
