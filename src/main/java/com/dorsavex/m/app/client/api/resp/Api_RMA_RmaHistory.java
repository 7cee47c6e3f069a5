/*
 * Holds one entry of an RMA history record and converts it to and from a Gson JsonObject for the
 * JsonSerializable contract. The string deserialize parses text and hands the object to the
 * JsonObject deserialize, which copies each key it finds into a new instance, and serialize does
 * the reverse. Null reference fields are left out of the output, and missing or JSON-null keys
 * keep their Java defaults, so absence survives a round trip. The int rmaId is the exception: it
 * is always written, and it reads back as 0 when absent.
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

public class Api_RMA_RmaHistory implements JsonSerializable {

    public String status;
    public String note;
    public List<String> attachments;
    public java.util.Date createTime;
    public String operator;
    public String rmaOperatorRole;
    public int rmaId;
    public String supplierName;

    /**
     * Returns null for null or empty text; any other text must parse as a JSON object, or Gson
     * throws before the second deserialize is reached.
     */
    public static Api_RMA_RmaHistory deserialize(String string) {
    			if (string == null || string.length() == 0) { return null; }
    			JsonParser parser = new JsonParser();
    			JsonObject jsonObject = parser.parse(string).getAsJsonObject();
    			return deserialize(jsonObject);
    		}
    		@Override
    		public JsonObject serialize() {
    			JsonObject jsonObject = new JsonObject();
    			if (status != null) {
    				jsonObject.addProperty("status", status);
    			}
    			if (note != null) {
    				jsonObject.addProperty("note", note);
    			}
    			if (attachments != null) {
    				JsonArray arr = new JsonArray();
    				for(String _attachments:attachments){
    					arr.add(_attachments == null ? JsonNull.INSTANCE : new JsonPrimitive(_attachments));
    				}
    				jsonObject.add("attachments", arr);
    			}
    			if (createTime != null) {
    				// A new SimpleDateFormat is built on each call, with second precision and the
    				// JVM default time zone, so milliseconds are dropped and a reader in another
    				// zone gets a different instant back.
    				String value = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(createTime);
    				jsonObject.addProperty("createTime", value);
    			}
    			if (operator != null) {
    				jsonObject.addProperty("operator", operator);
    			}
    			if (rmaOperatorRole != null) {
    				jsonObject.addProperty("rmaOperatorRole", rmaOperatorRole);
    			}
    			
    			// Written even when 0, because a primitive int has no unset state to skip.
    			jsonObject.addProperty("rmaId", rmaId);
    			
    			if (supplierName != null) {
    				jsonObject.addProperty("supplierName", supplierName);
    			}
    			return jsonObject;
    		}
    		
    		public static Api_RMA_RmaHistory deserialize(JsonObject jsonObject) {
    			if (jsonObject == null || jsonObject.isJsonNull()) { return null; }
    			Api_RMA_RmaHistory instance = new Api_RMA_RmaHistory();
    			{
    			JsonElement element = jsonObject.get("status");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.status = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("note");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.note = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("attachments");
    			
    				if (element != null && !element.isJsonNull()) {
    					JsonArray arr = element.getAsJsonArray();
    					int n = arr.size();
    					// Sized to the JSON array, because the list gets one slot per element,
    					// nulls included.
    					instance.attachments=new java.util.ArrayList<String>(n);
    					
    					for(int i=0;i<n;i++){
    						
    							if(arr.get(i)!=null && !arr.get(i).isJsonNull()){
    								
    
    										instance.attachments.add(arr.get(i).getAsString());
    
    							}else{
    								// Inserting at i is the same as appending, because each
    								// earlier index added exactly one entry; for ["a", null, "b"]
    								// the null goes in at index 1 while the list has size 1,
    								// keeping positions aligned with the JSON.
    								instance.attachments.add(i,null);
    							}
    						
    					}
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("createTime");
    			
    				if (element != null && !element.isJsonNull()) {
    					try{
    						// Parses with the same pattern serialize writes; on a ParseException
    						// the trace is printed, createTime stays null and the remaining keys
    						// are still read.
    						instance.createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(element.getAsString());
    					}catch(java.text.ParseException e){
    						e.printStackTrace();
    					}
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("operator");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.operator = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("rmaOperatorRole");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.rmaOperatorRole = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("rmaId");
    			
    				if (element != null && !element.isJsonNull()) {
    					// A missing or null rmaId leaves the default 0.
    					instance.rmaId = element.getAsInt();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("supplierName");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.supplierName = element.getAsString();
    				}
    			
    			}
    			return instance;
    		}
}
