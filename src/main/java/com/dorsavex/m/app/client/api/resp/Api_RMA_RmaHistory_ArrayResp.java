/*
 * Wraps a list of RMA history entries under a single "value" key and converts it to and from JSON
 * by handing each element to Api_RMA_RmaHistory's serialize or deserialize. The list is rebuilt
 * from scratch on each read, so its order follows the JSON array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_RMA_RmaHistory_ArrayResp implements JsonSerializable {

    /**
     * Null when the key was absent or JSON null, and an empty list when the array was empty.
     */
    public List<Api_RMA_RmaHistory> value;

    public static Api_RMA_RmaHistory_ArrayResp deserialize(String string) {
    			if (string == null || string.length() == 0) { return null; }
    			JsonParser parser = new JsonParser();
    			JsonObject jsonObject = parser.parse(string).getAsJsonObject();
    			return deserialize(jsonObject);
    		}
    		@Override
    		public JsonObject serialize() {
    			JsonObject jsonObject = new JsonObject();
    			if (value != null) {
    				JsonArray arr = new JsonArray();
    				for(Api_RMA_RmaHistory _value:value){
    					// Null entries are skipped, so the written array can be shorter than the
    					// list.
    					if(_value!=null){
    						arr.add(_value.serialize());
    					}
    				}
    				jsonObject.add("value", arr);
    			}
    			return jsonObject;
    		}
    		
    		public static Api_RMA_RmaHistory_ArrayResp deserialize(JsonObject jsonObject) {
    			if (jsonObject == null || jsonObject.isJsonNull()) { return null; }
    			Api_RMA_RmaHistory_ArrayResp instance = new Api_RMA_RmaHistory_ArrayResp();
    			{
    			JsonElement element = jsonObject.get("value");
    			
    				if (element != null && !element.isJsonNull()) {
    					JsonArray arr = element.getAsJsonArray();
    					int n = arr.size();
    					instance.value=new java.util.ArrayList<Api_RMA_RmaHistory>(n);
    					
    					for(int i=0;i<n;i++){
    						
    							JsonObject _value = arr.get(i).getAsJsonObject();
    							if (_value != null && !_value.isJsonNull()) {
    								
    									// Entries that come back null are dropped rather than
    									// stored, so every element of the read list is non-null.
    									Api_RMA_RmaHistory obj = Api_RMA_RmaHistory.deserialize(_value);
    									if(obj!=null){
    										instance.value.add(obj);
    									}
    								
    							}
    						
    					}
    				}
    			
    			}
    			return instance;
    		}
}
