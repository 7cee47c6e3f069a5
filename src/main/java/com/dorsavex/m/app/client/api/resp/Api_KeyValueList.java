/*
 * Wraps a list of key/value pairs under the single key "keyValue" and hands each element to
 * Api_KeyValuePair's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 键值对列表
 */
public class Api_KeyValueList implements JsonSerializable{
    
    /**
     * 键值对信息
     */
    public List<Api_KeyValuePair> keyValue;
    
    
    @Override
	public JsonObject serialize(){
        JsonObject object = new JsonObject();
        
        // A null list leaves the key out, and an empty list writes []. Null elements are skipped,
        // so serializing [a, null, b] gives a two-entry array.
        if(keyValue != null){
            JsonArray array = new JsonArray();
            for(Api_KeyValuePair obj : keyValue){
                if(obj != null)array.add(obj.serialize());
            }
            object.add("keyValue", array);
        }
        
        
        return object;
    }
    
    public static Api_KeyValueList deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
        
    public static Api_KeyValueList deserialize(JsonObject jsonObject) {
        // An empty object {} returns null here, not an empty instance.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)return null;
        
        Api_KeyValueList structObject = new Api_KeyValueList();
        
        JsonElement element;
        
        element = jsonObject.get("keyValue");
        if(element != null && !element.isJsonNull()){
            JsonArray array = element.getAsJsonArray();
            structObject.keyValue = new ArrayList<>(array.size());
            for(int i=0,j=array.size();i<j;i++){
                // JSON null entries are skipped. An entry that is neither null nor an object
                // throws IllegalStateException.
                JsonObject itemObject = (array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject());
                if(itemObject == null || itemObject.isJsonNull())continue;
                // Api_KeyValuePair.deserialize returns null for {}, so [{"key":"a"},null,{}]
                // yields a list of size 2: the pair for "a" and a null element.
                structObject.keyValue.add(Api_KeyValuePair.deserialize(itemObject));
            }
        }
       
        return structObject;
    }
    
}
