/*
 * Wraps a list of Api_USER_ProductQuestionSuggestion entries, handing each one to that class's own
 * serialize and deserialize. List order is kept both ways. An absent or null key leaves the list
 * null, while an empty array gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 意见建议反馈标签 响应
 */
public class Api_USER_SuggestionTypeResponse implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 商品建议反馈标签列表
	 */
	public java.util.List<Api_USER_ProductQuestionSuggestion> productQuestionSuggestions;

	public static Api_USER_SuggestionTypeResponse deserialize(String jsonString) {
		// Null or empty text returns null. Otherwise the text must parse to a JSON object.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		if (this.productQuestionSuggestions != null) {
			com.google.gson.JsonArray array = new com.google.gson.JsonArray();
			for (Api_USER_ProductQuestionSuggestion item :productQuestionSuggestions) {
				// Null entries are dropped on write, so the array can be shorter than the list:
				// three entries with one null give a two-element array.
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("productQuestionSuggestions", array);
		}
		return json;
	}

	public static Api_USER_SuggestionTypeResponse deserialize(com.google.gson.JsonObject json) {
		// {} is not treated as empty here. It yields an instance whose list stays null.
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_USER_SuggestionTypeResponse instance = new Api_USER_SuggestionTypeResponse();
		com.google.gson.JsonElement jsonElementProductQuestionSuggestions = json.get("productQuestionSuggestions");
		if (jsonElementProductQuestionSuggestions != null && !jsonElementProductQuestionSuggestions.isJsonNull()) {
			com.google.gson.JsonArray array = jsonElementProductQuestionSuggestions.getAsJsonArray();
			int size = array.size();
			instance.productQuestionSuggestions = new java.util.ArrayList<Api_USER_ProductQuestionSuggestion>(size);
			for (int i = 0; i < size; i++) {
				// Each array element must be a JSON object, since getAsJsonObject throws for any
				// other type.
				com.google.gson.JsonObject item_json = array.get(i).getAsJsonObject();
				if (item_json != null && !item_json.isJsonNull()) {
					instance.productQuestionSuggestions.add(Api_USER_ProductQuestionSuggestion.deserialize(item_json));
				}
			}
		}
		return instance;
	}
}
