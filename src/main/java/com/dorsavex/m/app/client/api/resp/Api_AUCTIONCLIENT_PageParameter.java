/*
 * Carries a paging window of two ints, offset and limit, to and from Gson JSON objects. The string
 * deserializer parses the text and hands the object to the JsonObject deserializer, and serialize
 * writes both fields back out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_PageParameter implements JsonSerializable{
	public int offset;
	public int limit;
	public static Api_AUCTIONCLIENT_PageParameter deserialize(String json) {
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
		jsonObject.addProperty("offset",offset);
		jsonObject.addProperty("limit",limit);
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_PageParameter deserialize(JsonObject	jsonObject) {
		// An absent, JSON null or empty object yields null rather than a model, and a key that is
		// missing or null leaves its field at 0.
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_PageParameter model = new Api_AUCTIONCLIENT_PageParameter();
		if(null !=  jsonObject.get("offset") && !jsonObject.get("offset").isJsonNull()){
			model.offset = jsonObject.get("offset").getAsInt();
		}
		if(null !=  jsonObject.get("limit") && !jsonObject.get("limit").isJsonNull()){
			model.limit = jsonObject.get("limit").getAsInt();
		}
		return model;
	}
}
