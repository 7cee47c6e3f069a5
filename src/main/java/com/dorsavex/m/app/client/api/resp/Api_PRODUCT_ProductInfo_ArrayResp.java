/*
 * Wraps a list of product info entries under the key "value" and maps it to and from a Gson
 * JsonObject, with each entry converted by its own type's methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_ProductInfo_ArrayResp implements JsonSerializable {

	public List<Api_PRODUCT_ProductInfo> value;

	/**
	 * Returns null for null or empty text. Any other text must parse to a JSON object at the top
	 * level, or the call throws.
	 */
	public static Api_PRODUCT_ProductInfo_ArrayResp deserialize(String json) {
		if(json==null || json.length()==0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The key is omitted when the list is null but written as [] when it is empty, and
        // deserialize keeps that difference.
        if(value!=null) {
        	JsonArray jsonArray_value = new JsonArray();
        	for(Api_PRODUCT_ProductInfo item : value){
        		// Null entries are dropped rather than written as JSON null.
        		if (item != null) jsonArray_value.add(item.serialize());
        	}
        	jsonObject.add("value", jsonArray_value);
        }
        return jsonObject;
    }

    public static Api_PRODUCT_ProductInfo_ArrayResp deserialize(JsonObject jsonObject) {
    	if(jsonObject==null || jsonObject.isJsonNull()) return null;
        Api_PRODUCT_ProductInfo_ArrayResp result = new Api_PRODUCT_ProductInfo_ArrayResp();
        JsonElement jsonElement_value = jsonObject.get("value");
        if(jsonElement_value!=null && !jsonElement_value.isJsonNull()){
        	JsonArray jsonArray = jsonElement_value.getAsJsonArray();
        	int size = jsonArray.size();
        	result.value = new ArrayList<>(size);
        	for(int i=0;i<size;i++){
	        	// Each element must be a JSON object, otherwise getAsJsonObject throws and the
	        	// whole call fails.
	        	JsonObject item = jsonArray.get(i).getAsJsonObject();
	        	if(item!=null && !item.isJsonNull()){
	        		result.value.add(Api_PRODUCT_ProductInfo.deserialize(item));
	        	}
        	}
        }
        return result;
    }

}
