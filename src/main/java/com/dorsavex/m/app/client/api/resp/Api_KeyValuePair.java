/*
 * Holds one string key and one string value and converts them to and from a Gson JsonObject.
 * Either may be null, and a null one is left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 键值对
 */
public class Api_KeyValuePair implements JsonSerializable{
    
    /**
     * key信息
     */
    public String key;
    /**
     * value信息
     */
    public String value;
    
    
    /**
     * With both fields null the result is {}, which deserialize turns back into null rather than
     * an empty pair.
     */
    @Override
	public JsonObject serialize(){
        JsonObject object = new JsonObject();
        
        if(key != null){
            object.addProperty("key", key);
        }
        if(value != null){
            object.addProperty("value", value);
        }
        
        
        return object;
    }
    
    public static Api_KeyValuePair deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
        
    public static Api_KeyValuePair deserialize(JsonObject jsonObject) {
        // Size 0 means no keys at all. {"key":null} has size 1, so it yields a pair with both
        // fields null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)return null;
        
        Api_KeyValuePair structObject = new Api_KeyValuePair();
        
        JsonElement element;
        
        element = jsonObject.get("key");
        if(element != null && !element.isJsonNull()){
            structObject.key = element.getAsString();
        }
        element = jsonObject.get("value");
        if(element != null && !element.isJsonNull()){
            structObject.value = element.getAsString();
        }
        
       
        return structObject;
    }
    
}
