/*
 * Carries no fields: serialize always returns an empty JSON object, and deserialize only checks
 * whether its input is empty.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_String implements JsonSerializable{
	public static Api_AUCTIONCLIENT_String deserialize(String json) {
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
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_String deserialize(JsonObject	jsonObject) {
		// Any non-empty object yields a new instance and its contents are ignored, while null or
		// {} yields null, so serializing an instance and then deserializing it gives null.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_String model = new Api_AUCTIONCLIENT_String();
		return model;
	}
}
