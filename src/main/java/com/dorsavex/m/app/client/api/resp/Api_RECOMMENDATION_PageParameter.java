/*
 * Carries an offset and a limit as two ints that are always written to JSON, even when 0. They are
 * read back only when their keys are present and not JSON null, so {"limit":20} reads as offset 0
 * and limit 20.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RECOMMENDATION_PageParameter implements JsonSerializable {
	public int offset;

	public int limit;

	public static Api_RECOMMENDATION_PageParameter deserialize(String json) {
		// Null or empty text returns null instead of a zero-valued instance.
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("offset",offset);
		json.addProperty("limit",limit);
		return json;
	}

	public static Api_RECOMMENDATION_PageParameter deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_RECOMMENDATION_PageParameter pojo = new Api_RECOMMENDATION_PageParameter();
		JsonElement element;
		element = json.get("offset"); if(element != null && !element.isJsonNull()) { pojo.offset = element.getAsInt();};
		element = json.get("limit"); if(element != null && !element.isJsonNull()) { pojo.limit = element.getAsInt();};

		return pojo;
	}
}
