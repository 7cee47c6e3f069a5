/*
 * Converts a search-suggestion response between Gson trees and Java objects. The top-level
 * "suggest" array holds keyword objects, and each one is read and written by
 * Api_SEARCH_SuggestKeyword. The text overload parses the text and hands the result to the
 * JsonObject overload, and serialize builds the reverse tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_SearchSuggestionRes implements JsonSerializable{

	/**
	 * Stays null when "suggest" is absent or JSON null. It can also hold null entries, because an
	 * empty {} element deserializes to null and is still added.
	 */
	public List<Api_SEARCH_SuggestKeyword> suggest;
	
	public Api_SEARCH_SearchSuggestionRes() {
	}
	
	public static Api_SEARCH_SearchSuggestionRes deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Malformed text makes Gson throw. Valid JSON whose top level is not an object throws from
		// getAsJsonObject rather than returning null.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (suggest != null) {
			JsonArray suggestJsonArray = new JsonArray();
			for (Api_SEARCH_SuggestKeyword _suggest : suggest) {
				// Null entries are dropped, so a list of [a, null] serializes to a one-element
				// array.
				if (_suggest != null) {
					suggestJsonArray.add(_suggest.serialize());
				}
			}
			jsonObject.add("suggest", suggestJsonArray);
		}
		return jsonObject;

	}
	
	public static Api_SEARCH_SearchSuggestionRes deserialize(JsonObject jsonObject) {
		// An empty {} is treated like no response and yields null, not an empty instance.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_SearchSuggestionRes obj = new Api_SEARCH_SearchSuggestionRes();
		
		com.google.gson.JsonElement suggestJsonElement = jsonObject.get("suggest");
		if (suggestJsonElement != null && !suggestJsonElement.isJsonNull()) {
			com.google.gson.JsonArray suggestJsonArray = suggestJsonElement.getAsJsonArray();
			int len = suggestJsonArray.size();
			obj.suggest = new ArrayList<Api_SEARCH_SuggestKeyword>(len);
			for(int i=0;i<len;++i) {
				// JSON null elements are skipped, so [{"keyword":"x"}, null, {}] gives a two-entry
				// list whose second entry is null, coming from the {}.
				com.google.gson.JsonObject suggestJsonObject = suggestJsonArray.get(i).isJsonNull() ? null : suggestJsonArray.get(i).getAsJsonObject();
				if (suggestJsonObject != null && !suggestJsonObject.isJsonNull()) {
					Api_SEARCH_SuggestKeyword item = Api_SEARCH_SuggestKeyword.deserialize(suggestJsonObject);
					obj.suggest.add(item);
				}
			}
		}
		
		return obj;
	}
}
