/*
 * Holds one filter value as three optional strings, showName, value and type, and copies them to
 * and from a flat JSON object. It is the element type that the filter class writes into and reads
 * from its filterValues array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_ClientNftFilter_ClientNftFilterValue implements JsonSerializable {
	public String showName;
	public String value;
	public String type;


	public static Api_NodeNFT_ClientNftFilter_ClientNftFilterValue deserialize(final String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		// Each null field is left out, so an all-null value serializes to {}, and reading that
		// back gives null rather than an empty value.
		if (showName != null) {
			json.addProperty("showName", showName);
		}

		if (value != null) {
			json.addProperty("value", value);
		}

		if (type != null) {
			json.addProperty("type", type);
		}

		return json;
	}

	public static Api_NodeNFT_ClientNftFilter_ClientNftFilterValue deserialize(final JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_ClientNftFilter_ClientNftFilterValue entity = new Api_NodeNFT_ClientNftFilter_ClientNftFilterValue();

		JsonElement showNameJsonElement = json.get("showName");
		if (showNameJsonElement != null && !showNameJsonElement.isJsonNull()) {
			// getAsString also accepts a JSON number or boolean and returns its text, so a value
			// sent as 10 reads as "10"; an object here throws.
			entity.showName = showNameJsonElement.getAsString();
		}

		JsonElement valueJsonElement = json.get("value");
		if (valueJsonElement != null && !valueJsonElement.isJsonNull()) {
			entity.value = valueJsonElement.getAsString();
		}

		JsonElement typeJsonElement = json.get("type");
		if (typeJsonElement != null && !typeJsonElement.isJsonNull()) {
			entity.type = typeJsonElement.getAsString();
		}

		return entity;
	}
}
