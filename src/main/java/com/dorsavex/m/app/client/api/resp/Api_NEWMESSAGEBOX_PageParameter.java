/*
 * Carries an offset/limit pair and converts it to and from JSON, parsing the text first and then
 * copying each key into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NEWMESSAGEBOX_PageParameter implements JsonSerializable{

	public int offset;
	public int limit;

	public Api_NEWMESSAGEBOX_PageParameter() {

	}

	public static Api_NEWMESSAGEBOX_PageParameter deserialize(java.lang.String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * Both ints are always written, so an unset instance serializes as {"offset":0,"limit":0}.
	 * Since deserialize also falls back to 0 for a missing key, both forms read back as the same
	 * values.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("offset", offset);
		json.addProperty("limit", limit);
		return json;
	}

	public static Api_NEWMESSAGEBOX_PageParameter deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_NEWMESSAGEBOX_PageParameter object = new Api_NEWMESSAGEBOX_PageParameter();

		JsonElement element;
		element = json.get("offset");
		if (element != null && !element.isJsonNull()) {
			object.offset = element.getAsInt();
		}

		element = json.get("limit");
		if (element != null && !element.isJsonNull()) {
			object.limit = element.getAsInt();
		}

		return object;
	}

}
