/*
 * Holds a feedback submission: the text, a list of image urls and an order number, converted to
 * and from a Gson JsonObject. serialize writes the two strings only when they are non-null and
 * writes the url list as a JSON array in list order. deserialize reads each key that is present
 * and non-null. The JsonObject overload has no empty-object check, so {} yields an instance with
 * all three fields null rather than null itself.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 意见与建议的反馈
 */
public class Api_USER_SuggestionInfoRequest implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 反馈的图片列表
	 */
	public java.util.List<String> imageUrls;
	/**
	 * 订单号
	 */
	public String orderNo;
	/**
	 * 建议的文本内容
	 */
	public String suggestionContent;

	public static Api_USER_SuggestionInfoRequest deserialize(String jsonString) {
		// Null or empty text returns null without parsing.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		if (this.suggestionContent != null) {
			json.addProperty("suggestionContent", suggestionContent);
		}
		if (this.imageUrls != null) {
			// An empty list is written as [], while a null list leaves out the key.
			com.google.gson.JsonArray array = new com.google.gson.JsonArray();
			for (String item :imageUrls) {
				array.add(new com.google.gson.JsonPrimitive(item));
			}
			json.add("imageUrls", array);
		}
		if (this.orderNo != null) {
			json.addProperty("orderNo", orderNo);
		}
		return json;
	}

	public static Api_USER_SuggestionInfoRequest deserialize(com.google.gson.JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_USER_SuggestionInfoRequest instance = new Api_USER_SuggestionInfoRequest();
		com.google.gson.JsonElement jsonElementSuggestionContent = json.get("suggestionContent");
		if (jsonElementSuggestionContent != null && !jsonElementSuggestionContent.isJsonNull()) {
			instance.suggestionContent = jsonElementSuggestionContent.getAsString();
		}
		com.google.gson.JsonElement jsonElementImageUrls = json.get("imageUrls");
		if (jsonElementImageUrls != null && !jsonElementImageUrls.isJsonNull()) {
			// imageUrls must be a JSON array when present, since getAsJsonArray throws on any
			// other type. The new list is sized to the array and filled in array order.
			com.google.gson.JsonArray array = jsonElementImageUrls.getAsJsonArray();
			int size = array.size();
			instance.imageUrls = new java.util.ArrayList<String>(size);
			for (int i = 0; i < size; i++) {
				if (array.get(i) != null) {
					instance.imageUrls.add(array.get(i).getAsString());
				} else {
					instance.imageUrls.add(i, null);
				}
			}
		}
		com.google.gson.JsonElement jsonElementOrderNo = json.get("orderNo");
		if (jsonElementOrderNo != null && !jsonElementOrderNo.isJsonNull()) {
			instance.orderNo = jsonElementOrderNo.getAsString();
		}
		return instance;
	}
}
