/*
 * Wraps a list of id mappings under the key "value" so the list can travel as a JSON object,
 * converting each element through the mapping type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_ProductIdMapping_ArrayResp implements JsonSerializable {

	/**
	 * Stays null when the key is missing or JSON null, while an empty array gives an empty list,
	 * so callers can tell the two cases apart.
	 */
	public List<Api_PRODUCT_ProductIdMapping> value;

	public static Api_PRODUCT_ProductIdMapping_ArrayResp deserialize(String json) {
		if(json==null || json.length()==0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(value!=null) {
        	JsonArray jsonArray_value = new JsonArray();
        	for(Api_PRODUCT_ProductIdMapping item : value){
        		// Null entries are dropped, so a list of three with a null in the middle
        		// serializes to a two-element array and reads back as a list of two.
        		if (item != null) jsonArray_value.add(item.serialize());
        	}
        	jsonObject.add("value", jsonArray_value);
        }
        return jsonObject;
    }

    public static Api_PRODUCT_ProductIdMapping_ArrayResp deserialize(JsonObject jsonObject) {
    	if(jsonObject==null || jsonObject.isJsonNull()) return null;
        Api_PRODUCT_ProductIdMapping_ArrayResp result = new Api_PRODUCT_ProductIdMapping_ArrayResp();
        JsonElement jsonElement_value = jsonObject.get("value");
        if(jsonElement_value!=null && !jsonElement_value.isJsonNull()){
        	JsonArray jsonArray = jsonElement_value.getAsJsonArray();
        	int size = jsonArray.size();
        	result.value = new ArrayList<>(size);
        	for(int i=0;i<size;i++){
	        	// Every element has to be a JSON object; getAsJsonObject throws on anything else,
	        	// which aborts the whole deserialize.
	        	JsonObject item = jsonArray.get(i).getAsJsonObject();
	        	if(item!=null && !item.isJsonNull()){
	        		result.value.add(Api_PRODUCT_ProductIdMapping.deserialize(item));
	        	}
        	}
        }
        return result;
    }

}
