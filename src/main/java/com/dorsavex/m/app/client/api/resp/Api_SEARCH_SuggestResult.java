/*
 * Converts a plain list of suggestion strings under "suggest" to and from Gson. Unlike the
 * keyword-based responses, each array element is a JSON string, not an object. The text overload
 * parses and then delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_SuggestResult implements JsonSerializable{

	/**
	 * Null when the key is absent or JSON null. JSON null elements are kept as null entries in
	 * place.
	 */
	public List<String> suggest;
	
	public Api_SEARCH_SuggestResult() {
	}
	
	public static Api_SEARCH_SuggestResult deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Malformed text or a non-object top level throws.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (suggest != null) {
			JsonArray suggestJsonArray = new JsonArray();
			for (String _suggest : suggest) {
				// Each string is wrapped as a JsonPrimitive, and order follows the list.
				suggestJsonArray.add(new JsonPrimitive(_suggest));
			}
			jsonObject.add("suggest", suggestJsonArray);
		}
		return jsonObject;

	}
	
	public static Api_SEARCH_SuggestResult deserialize(JsonObject jsonObject) {
		// An empty {} yields null rather than an instance with no list.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_SuggestResult obj = new Api_SEARCH_SuggestResult();
		
		com.google.gson.JsonElement suggestJsonElement = jsonObject.get("suggest");
		if (suggestJsonElement != null && !suggestJsonElement.isJsonNull()) {
			com.google.gson.JsonArray suggestJsonArray = suggestJsonElement.getAsJsonArray();
			int len = suggestJsonArray.size();
			obj.suggest = new ArrayList<String>(len);
			for(int i=0;i<len;++i) {
				// Non-null elements pass through getAsString, so a number 7 becomes "7".
				if (!suggestJsonArray.get(i).isJsonNull()) {
					obj.suggest.add(suggestJsonArray.get(i).getAsString());
				}
				else {
					// Each iteration adds one element, so index i is always the current list size
					// and this appends. For example, ["a", null, "b"] gives a list of size 3 with
					// null at position 1.
					obj.suggest.add(i, null);
				}
			}
		}
		return obj;
	}
}
