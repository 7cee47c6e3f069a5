/*
 * Converts two int values, offset and limit, between Java fields and a Gson JsonObject. Text input
 * is first parsed by Gson and then read by the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class API_Recommend_PageParameter implements JsonSerializable{

	public int offset;
	public int limit;

	/**
	 * A null or zero-length string returns null. Text that is not a JSON object makes the parser
	 * or getAsJsonObject throw.
	 */
	public static API_Recommend_PageParameter deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Neither field is skipped on output, because ints have no null state and 0 is written as
		// 0.
		jsonObject.addProperty("offset", offset);
		jsonObject.addProperty("limit", limit);
		return jsonObject;
	}

	public static API_Recommend_PageParameter deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		API_Recommend_PageParameter obj = new API_Recommend_PageParameter();
		JsonElement msgElem = null;

		// An absent or null key keeps Java's default of 0. A string such as "abc" makes getAsInt
		// throw NumberFormatException.
		msgElem = jsonObject.get("offset");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.offset = msgElem.getAsInt();

		msgElem = jsonObject.get("limit");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.limit = msgElem.getAsInt();

		return obj;
	}
}
