/*
 * Maps a response type with no fields to and from Gson JSON: serialize always returns an empty
 * object, and the JsonObject deserialize ignores every member it is given.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//String
public class Api_ART_String implements JsonSerializable {


	public static Api_ART_String deserialize(String p1) {
		if (p1 != null && p1.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonObject json = parser.parse(p1).getAsJsonObject();
            return deserialize(json);
		}
		return null;
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		return json;
	}

	public static Api_ART_String deserialize(JsonObject json) {
		// Only emptiness matters here, so {} gives null while any non-empty object gives a new
		// blank instance.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ART_String obj = new Api_ART_String();

		return obj;
	}
}
