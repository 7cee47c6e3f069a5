/*
 * Carries no fields. serialize always gives {}, and deserialize gives either null or an empty
 * instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_String implements JsonSerializable{

	public Api_SEARCH_String() {
	}
	
	public static Api_SEARCH_String deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		return jsonObject;

	}
	
	public static Api_SEARCH_String deserialize(JsonObject jsonObject) {
		// Any non-empty object, whatever its keys, yields a new empty instance. A serialized
		// instance is {}, so reading it back gives null.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_String obj = new Api_SEARCH_String();
		
		return obj;
	}
}
