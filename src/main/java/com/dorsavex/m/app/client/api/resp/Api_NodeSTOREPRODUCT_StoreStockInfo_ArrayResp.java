/*
 * Wraps a list of store stock entries under the single key value and converts it to and from a
 * Gson JsonObject. serialize and deserialize(JsonObject) walk the list in order and convert each
 * element with Api_NodeSTOREPRODUCT_StoreStockInfo's own methods, so the order of stores is kept.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**	门店库存列表 */
public class Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp implements JsonSerializable{
	/**
	 * Null when the value key was absent or JSON null, while an empty JSON array gives an empty
	 * list.
	 */
	public List<Api_NodeSTOREPRODUCT_StoreStockInfo> value;
	
	public static Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp deserialize(String gsonStr){
		if(gsonStr==null||gsonStr.length()==0){
			return null;
		}
		JsonObject gson =new JsonParser().parse(gsonStr).getAsJsonObject();
		return deserialize(gson);
	}
	
	@Override
	public JsonObject serialize(){
		JsonObject gson =new JsonObject();
		if(value!=null){
			JsonArray value_gson=new JsonArray();
			for(Api_NodeSTOREPRODUCT_StoreStockInfo value_i:value){
				// Null entries are skipped, so a list [a, null, b] serializes to a two-element
				// array.
				if(value_i!=null){
					value_gson.add(value_i.serialize());
				}
			}
			gson.add("value",value_gson);
		}
		return gson;
	}
	
	public static Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp deserialize(JsonObject gson){
		if(gson==null||gson.isJsonNull()){
			return null;
		}
		Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp resp=new Api_NodeSTOREPRODUCT_StoreStockInfo_ArrayResp();
		JsonElement value_gson=gson.get("value");
		if(value_gson!=null&&!value_gson.isJsonNull()){
			JsonArray value_gson_array =value_gson.getAsJsonArray();
			int value_gson_count=value_gson_array.size();
			// Sized to the array length, so the list does not need to grow while elements are
			// added.
			resp.value=new ArrayList<Api_NodeSTOREPRODUCT_StoreStockInfo>(value_gson_count);
			for(int index=0;index<value_gson_count;index++){
				JsonObject value_i_gson=value_gson_array.get(index).getAsJsonObject();
				if(value_i_gson!=null&&!value_i_gson.isJsonNull()){
					Api_NodeSTOREPRODUCT_StoreStockInfo value_i=Api_NodeSTOREPRODUCT_StoreStockInfo.deserialize(value_i_gson);
					resp.value.add(value_i);
				}
			}
		}
		return resp;
	}
}
