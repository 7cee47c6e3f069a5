/*
 * Maps a pair of nullable strings, key and value, to and from a Gson JsonObject. Each is written
 * only when non-null, and a missing or JSON-null entry reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeKeyValuePair implements JsonSerializable {

    public String key;
    public String value;

    public static Api_NodeKeyValuePair deserialize(String jsonString) {
		if(jsonString==null||jsonString.length()==0){
			return null;
		}
		return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
	@Override
	public JsonObject serialize() {
		JsonObject obj =  new JsonObject();                        
										if(this.key != null) { obj.addProperty("key", this.key); }
		        							if(this.value != null) { obj.addProperty("value", this.value); }
		        							return obj;
	}
	
	
	/**
	 * Returns null for null, JSON null or {}. An instance with both fields null serializes to {}
	 * and reads back as null rather than as an empty pair, while {"key":"a"} yields key "a" and
	 * value null.
	 */
	public static Api_NodeKeyValuePair deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()||json.size()==0){
			return null;
		}
		Api_NodeKeyValuePair item = new Api_NodeKeyValuePair();
								{
												JsonElement ele = json.get("key");
												if (ele == null || ele.isJsonNull()) {
													item.key = null;
												} else {
																					item.key = ele.getAsString();
																				}
											}																						{
												JsonElement ele = json.get("value");
												if (ele == null || ele.isJsonNull()) {
													item.value = null;
												} else {
																					item.value = ele.getAsString();
																				}
											}											return item;
	}

}
