/*
 * Maps a name/value text pair used as a search filter to and from a Gson JsonObject. The text
 * overload parses the text and delegates to the JsonObject overload, and serialize writes each
 * pair member only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_TextAttributeFilter implements JsonSerializable{

	/**
	 * Null when "name" is absent or JSON null, and then left out of serialize output.
	 */
	public String name;
	public String value;
	
	public Api_SEARCH_TextAttributeFilter() {
	}
	
	public static Api_SEARCH_TextAttributeFilter deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Throws on malformed text or when the top-level JSON value is not an object.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (name != null) {
			jsonObject.addProperty("name", name);
		}
		if (value != null) {
			jsonObject.addProperty("value", value);
		}
		return jsonObject;

	}
	
	public static Api_SEARCH_TextAttributeFilter deserialize(JsonObject jsonObject) {
		// Returns null for {}, so a filter with neither name nor value does not survive a round
		// trip as an object.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_TextAttributeFilter obj = new Api_SEARCH_TextAttributeFilter();
		
		com.google.gson.JsonElement nameJsonElement = jsonObject.get("name");
		if (nameJsonElement != null && !nameJsonElement.isJsonNull()) {
			obj.name = nameJsonElement.getAsString();
		}
		com.google.gson.JsonElement valueJsonElement = jsonObject.get("value");
		if (valueJsonElement != null && !valueJsonElement.isJsonNull()) {
			// getAsString also turns a JSON number or boolean into its text, so true is stored as
			// "true".
			obj.value = valueJsonElement.getAsString();
		}
		return obj;
	}
}
