/*
 * Converts the second form of the suggestion response, which adds an "extrapayload" string next to
 * the "suggest" array of Api_SEARCH_SuggestKeywordV2 objects. Parsing text goes through the
 * JsonObject overload, which fills each field only when its key is present and not JSON null.
 * serialize writes back only the fields that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_SearchSuggestionResV2 implements JsonSerializable{

	/**
	 * 搜索关键词联想
	 */
	public List<Api_SEARCH_SuggestKeywordV2> suggest;
	
	/**
	 * Left null when "extrapayload" is absent or JSON null, and then omitted from serialize
	 * output, so absent and null look the same after a round trip.
	 */
	public String extrapayload;
	
	public Api_SEARCH_SearchSuggestionResV2() {
	}
	
	public static Api_SEARCH_SearchSuggestionResV2 deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Throws rather than returning null when the text is not valid JSON or its top level is
		// not an object.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (suggest != null) {
			JsonArray suggestJsonArray = new JsonArray();
			for (Api_SEARCH_SuggestKeywordV2 _suggest : suggest) {
				// Skips null list entries, so the written array can be shorter than the list.
				if (_suggest != null) {
					suggestJsonArray.add(_suggest.serialize());
				}
			}
			jsonObject.add("suggest", suggestJsonArray);
		}
		if (extrapayload != null) {
			jsonObject.addProperty("extrapayload", extrapayload);
		}
		return jsonObject;

	}
	
	public static Api_SEARCH_SearchSuggestionResV2 deserialize(JsonObject jsonObject) {
		// Returns null for an empty {}, so a response carrying neither key gives no object at all.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_SearchSuggestionResV2 obj = new Api_SEARCH_SearchSuggestionResV2();
		
		com.google.gson.JsonElement suggestJsonElement = jsonObject.get("suggest");
		if (suggestJsonElement != null && !suggestJsonElement.isJsonNull()) {
			com.google.gson.JsonArray suggestJsonArray = suggestJsonElement.getAsJsonArray();
			int len = suggestJsonArray.size();
			obj.suggest = new ArrayList<Api_SEARCH_SuggestKeywordV2>(len);
			for(int i=0;i<len;++i) {
				// A JSON null element is skipped, but a {} element becomes a null entry, because
				// the nested deserialize returns null for empty objects.
				com.google.gson.JsonObject suggestJsonObject = suggestJsonArray.get(i).isJsonNull() ? null : suggestJsonArray.get(i).getAsJsonObject();
				if (suggestJsonObject != null && !suggestJsonObject.isJsonNull()) {
					Api_SEARCH_SuggestKeywordV2 item = Api_SEARCH_SuggestKeywordV2.deserialize(suggestJsonObject);
					obj.suggest.add(item);
				}
			}
		}
		com.google.gson.JsonElement extrapayloadJsonElement = jsonObject.get("extrapayload");
		if (extrapayloadJsonElement != null && !extrapayloadJsonElement.isJsonNull()) {
			// getAsString also accepts a JSON number or boolean and returns its text, for example
			// 5 becomes "5".
			obj.extrapayload = extrapayloadJsonElement.getAsString();
		}
		return obj;
	}
}
