/*
 * Has no fields. serialize always returns an empty JsonObject, and deserialize only chooses
 * between null and a fresh instance without reading any key.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 类型为String的返回
 */
public class Api_USER_String implements com.dorsavex.mobile.app.client.util.JsonSerializable {

	public static Api_USER_String deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		return json;
	}

	public static Api_USER_String deserialize(com.google.gson.JsonObject json) {
		// Null or {} returns null. Any object with at least one key, whatever it holds, returns a
		// new instance.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_USER_String instance = new Api_USER_String();
		return instance;
	}
}
