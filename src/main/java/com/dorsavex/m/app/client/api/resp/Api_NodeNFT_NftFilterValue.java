/*
 * Converts a filter condition, a type plus a list of string values, to and from a Gson JsonObject.
 * The list is written as a JSON array and rebuilt element by element, and null entries inside it
 * survive both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_NftFilterValue implements JsonSerializable {
	
	/**
	 * 条件类型
	 */
	public String type;
	/**
	 * 值列表
	 */
	public List<String> values;
	
	public static Api_NodeNFT_NftFilterValue deserialize(String json){
		if(json == null || json.length() == 0){
			return null;
		}
		JsonElement _ele = new JsonParser().parse(json);
		return deserialize(_ele.getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize()
	{
		JsonObject ret = new JsonObject();
		if( type != null )
			ret.addProperty("type", type);
		// A null list writes no key, while an empty list writes [], which reads back as an empty
		// list rather than null.
		if( values != null ){
			JsonArray _arr = new JsonArray();
			for(String ii:values){
				_arr.add(ii == null ? JsonNull.INSTANCE : new JsonPrimitive(ii));
			}
			ret.add("values", _arr);
		}
		return ret;
	}

	public static Api_NodeNFT_NftFilterValue deserialize(JsonObject ret)
	{
		if(ret == null||ret.isJsonNull()||ret.size()==0){
			return null;
		}
		Api_NodeNFT_NftFilterValue ins=new Api_NodeNFT_NftFilterValue();
		{
			JsonElement ele = ret.get("type");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.type=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("values");
			if(ele!=null&&!ele.isJsonNull()) {
				JsonArray arr = ele.getAsJsonArray();
				ins.values = new ArrayList<>(arr.size());
				for(int i=0;i<arr.size();i++){
					if(!arr.get(i).isJsonNull()){
						ins.values.add(arr.get(i).getAsString());
					}else{
						// At this point the list holds exactly i items, so add(i, null) appends;
						// ["a", null, "b"] becomes [a, null, b] with each value at its original
						// index.
						ins.values.add(i, null);
					}
				}
			}
		}
		return ins;
	}
	
}
