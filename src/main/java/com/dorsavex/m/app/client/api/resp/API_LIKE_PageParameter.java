/*
 * Converts two int values, offset and limit, to and from a Gson JsonObject. The String
 * deserializer parses the text and hands the resulting object to the JsonObject deserializer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class API_LIKE_PageParameter implements JsonSerializable{

	public int offset;
	public int limit;

	/**
	 * Only null or the empty string map to null. Any other text must parse to a JSON object, or
	 * Gson throws.
	 */
	public static API_LIKE_PageParameter deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Both ints are always written, so a fresh instance serializes as {"offset":0,"limit":0}.
		jsonObject.addProperty("offset", offset);
		jsonObject.addProperty("limit", limit);
		return jsonObject;
	}

	public static API_LIKE_PageParameter deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		API_LIKE_PageParameter obj = new API_LIKE_PageParameter();
		JsonElement msgElem = null;

		// A missing or JSON-null key leaves the field at 0, so {"limit":20} yields offset 0 and
		// limit 20.
		msgElem = jsonObject.get("offset");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.offset = msgElem.getAsInt();

		msgElem = jsonObject.get("limit");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.limit = msgElem.getAsInt();

		return obj;
	}
}
