/*
 * Maps one suggested keyword, made of its source string, keyword text and numeric id, to and from
 * a Gson JsonObject. Api_SEARCH_SearchSuggestionRes builds its list from these. String fields are
 * written only when non-null, while id is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_SuggestKeyword implements JsonSerializable{

	public String source;
	public String keyword;
	/**
	 * A primitive long that keeps 0 when "id" is absent or JSON null, so a missing id and an id of
	 * 0 look the same.
	 */
	public long id;
	
	public Api_SEARCH_SuggestKeyword() {
	}
	
	public static Api_SEARCH_SuggestKeyword deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Malformed text or a non-object top level makes this throw.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (source != null) {
			jsonObject.addProperty("source", source);
		}
		if (keyword != null) {
			jsonObject.addProperty("keyword", keyword);
		}
		// Written even when never set, so a keyword read without an id serializes with "id": 0.
		jsonObject.addProperty("id", id);
		return jsonObject;

	}
	
	public static Api_SEARCH_SuggestKeyword deserialize(JsonObject jsonObject) {
		// An empty {} returns null, and the list reader in Api_SEARCH_SearchSuggestionRes then
		// stores that null as an entry.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_SuggestKeyword obj = new Api_SEARCH_SuggestKeyword();
		
		com.google.gson.JsonElement sourceJsonElement = jsonObject.get("source");
		if (sourceJsonElement != null && !sourceJsonElement.isJsonNull()) {
			obj.source = sourceJsonElement.getAsString();
		}
		com.google.gson.JsonElement keywordJsonElement = jsonObject.get("keyword");
		if (keywordJsonElement != null && !keywordJsonElement.isJsonNull()) {
			obj.keyword = keywordJsonElement.getAsString();
		}
		com.google.gson.JsonElement idJsonElement = jsonObject.get("id");
		if (idJsonElement != null && !idJsonElement.isJsonNull()) {
			// getAsLong also accepts a numeric string such as "42", and throws on text that is not
			// a number.
			obj.id = idJsonElement.getAsLong();
		}
		return obj;
	}
}
