/*
 * Wraps a list of Api_SPUCOMPLETE_SpuComplete records under a single value key, so the list can
 * travel as a JSON object, and converts it to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SPUCOMPLETE_SpuComplete_ArrayResp implements JsonSerializable {
    
    public List<Api_SPUCOMPLETE_SpuComplete> value;

    /**
     * Null or empty text gives null. The text must be an object such as {"value":[...]}, because a
     * bare JSON array makes getAsJsonObject throw.
     */
    public static Api_SPUCOMPLETE_SpuComplete_ArrayResp deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_t = new JsonObject();
        // A null list leaves value out, while an empty list writes value as []. Null records are
        // skipped.
        if(value != null){
            JsonArray jArray_value = new JsonArray();
            for (Api_SPUCOMPLETE_SpuComplete i_value: value) {
                if(i_value != null){
                	jArray_value.add(i_value.serialize());
                }
            }
            json_t.add("value", jArray_value);
        }
        return json_t;
    }

    public static Api_SPUCOMPLETE_SpuComplete_ArrayResp deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPUCOMPLETE_SpuComplete_ArrayResp object = new Api_SPUCOMPLETE_SpuComplete_ArrayResp();
        JsonElement json_value = json.get("value");
        if(json_value != null && ! json_value.isJsonNull()){
            JsonArray jArray_value = json_value.getAsJsonArray();
            int size_value = jArray_value.size();
        	// Records keep the array's order. An absent or null value key leaves the list null
        	// rather than empty.
        	object.value = new ArrayList<>(size_value);
            for (int i = 0; i < size_value; i++) {
                JsonObject json_i = jArray_value.get(i).getAsJsonObject();
                if(json_i == null || json_i.isJsonNull()){
                	continue;
                }
                object.value.add(Api_SPUCOMPLETE_SpuComplete.deserialize(json_i));
            }
        }        
        return object;
    }
}
