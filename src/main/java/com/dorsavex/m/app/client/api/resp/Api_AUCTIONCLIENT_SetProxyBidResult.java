/*
 * Wraps a success flag and a nested validation result. Both serialize and deserialize hand the
 * nested part to Api_AUCTIONCLIENT_ValidSetProxyBidResult.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_SetProxyBidResult implements JsonSerializable{
	public boolean success;
	public Api_AUCTIONCLIENT_ValidSetProxyBidResult result;
	public static Api_AUCTIONCLIENT_SetProxyBidResult deserialize(String json) {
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
		if(null == result){

		}else{
			// The nested result serializes to {} when all its strings are null, and that empty
			// object is still written here.
			jsonObject.add("result",result.serialize());
		}
		jsonObject.addProperty("success",success);
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_SetProxyBidResult deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_SetProxyBidResult model = new Api_AUCTIONCLIENT_SetProxyBidResult();
		if(null !=  jsonObject.get("result") && !jsonObject.get("result").isJsonNull()){
			// The nested deserialize returns null for an empty object, so result is null both when
			// the key is missing and when it holds {}; a non-object value makes getAsJsonObject
			// throw.
			model.result = Api_AUCTIONCLIENT_ValidSetProxyBidResult.deserialize(jsonObject.get("result").getAsJsonObject());
		}
		if(null !=  jsonObject.get("success") && !jsonObject.get("success").isJsonNull()){
			model.success = jsonObject.get("success").getAsBoolean();
		}
		return model;
	}
}
