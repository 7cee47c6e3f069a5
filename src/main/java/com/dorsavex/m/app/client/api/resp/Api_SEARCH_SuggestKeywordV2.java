/*
 * Maps the second form of a suggested keyword, made of keyword text, a link and an extra payload
 * string, to and from a Gson JsonObject. Api_SEARCH_SearchSuggestionResV2 holds lists of these.
 * Each field is read only when present and not JSON null, and written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_SuggestKeywordV2 implements JsonSerializable{

	public String keyword;
	public String link;
	/**
	 * Stored as a plain string. A JSON number here is kept as its text form through getAsString.
	 */
	public String extrapayload;
	
	public Api_SEARCH_SuggestKeywordV2() {
	}
	
	public static Api_SEARCH_SuggestKeywordV2 deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Throws on malformed text or when the top-level value is not an object.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// All three properties are optional on output, so an instance with every field null
		// serializes to {}.
		if (keyword != null) {
			jsonObject.addProperty("keyword", keyword);
		}
		if (link != null) {
			jsonObject.addProperty("link", link);
		}
		if (extrapayload != null) {
			jsonObject.addProperty("extrapayload", extrapayload);
		}
		return jsonObject;

	}
	
	public static Api_SEARCH_SuggestKeywordV2 deserialize(JsonObject jsonObject) {
		// Returns null for {}, so serializing an all-null instance and reading it back gives null,
		// not an empty keyword.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_SuggestKeywordV2 obj = new Api_SEARCH_SuggestKeywordV2();
		
		com.google.gson.JsonElement keywordJsonElement = jsonObject.get("keyword");
		if (keywordJsonElement != null && !keywordJsonElement.isJsonNull()) {
			obj.keyword = keywordJsonElement.getAsString();
		}
		com.google.gson.JsonElement linkJsonElement = jsonObject.get("link");
		if (linkJsonElement != null && !linkJsonElement.isJsonNull()) {
			obj.link = linkJsonElement.getAsString();
		}
		com.google.gson.JsonElement extrapayloadJsonElement = jsonObject.get("extrapayload");
		if (extrapayloadJsonElement != null && !extrapayloadJsonElement.isJsonNull()) {
			obj.extrapayload = extrapayloadJsonElement.getAsString();
		}
		return obj;
	}
}
