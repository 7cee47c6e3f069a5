/*
 * Holds a string key and value and converts them to and from Gson JSON objects. The string
 * overload parses the text first, then the JsonObject overload reads each key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_Pair implements JsonSerializable{
	public String k;
	public String v;
	public static Api_AUCTIONCLIENT_Pair deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}else{
			JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
			return deserialize(jsonObject);
		}
	}
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Null fields are left out, so a Pair with both fields null serializes to {}, and
		// deserializing that gives back null, not an empty Pair.
		if(null == k){

		}else{
			jsonObject.addProperty("k",k);
		}
		if(null == v){

		}else{
			jsonObject.addProperty("v",v);
		}
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_Pair deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_Pair model = new Api_AUCTIONCLIENT_Pair();
		if(null !=  jsonObject.get("k") && !jsonObject.get("k").isJsonNull()){
			model.k = jsonObject.get("k").getAsString();
		}
		if(null !=  jsonObject.get("v") && !jsonObject.get("v").isJsonNull()){
			model.v = jsonObject.get("v").getAsString();
		}
		return model;
	}
}
