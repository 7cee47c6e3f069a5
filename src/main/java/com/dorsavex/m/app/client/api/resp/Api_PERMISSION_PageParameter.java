/*
 * Carries offset and limit paging values and converts them to and from Gson objects;
 * deserialize(String) parses text and defers to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PERMISSION_PageParameter implements JsonSerializable {
	public int offset;
	public int limit;

	public static Api_PERMISSION_PageParameter deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * Both values are always written because an int cannot be null, so a parameter left at its
	 * defaults serializes as {"offset":0,"limit":0}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("offset", offset);
		jsonObject.addProperty("limit", limit);
		return jsonObject;
	}

	/**
	 * A missing or null key leaves that field at 0, and no range check is made, so negative values
	 * pass through unchanged.
	 */
	public static Api_PERMISSION_PageParameter deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_PERMISSION_PageParameter object = new Api_PERMISSION_PageParameter();

		{
			JsonElement jsonElement = jsonObject.get("offset");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.offset = jsonElement.getAsInt();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("limit");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.limit = jsonElement.getAsInt();
			}
		}
		return object;
	}
}
