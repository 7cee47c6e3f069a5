/*
 * Maps a filter entry, made of a name, a type and a list of value entries, to and from Gson JSON
 * trees. Parsing goes from text to a JsonObject and then to fields, and each array element is
 * handed to the value class; serializing walks back through the same three keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_ClientNftFilter implements JsonSerializable {
	public String name;
	public String type;
	public List<Api_NodeNFT_ClientNftFilter_ClientNftFilterValue> filterValues;


	public static Api_NodeNFT_ClientNftFilter deserialize(final String jsonString) {
		// Null or empty text returns null without parsing. Malformed text makes the parser throw,
		// and a top level that is not an object makes getAsJsonObject throw.
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (name != null) {
			json.addProperty("name", name);
		}

		if (type != null) {
			json.addProperty("type", type);
		}

		// A null list leaves the key out, while an empty list writes []. Null entries are dropped,
		// so [a, null, b] writes two objects.
		if (filterValues != null) {
			final JsonArray filterValuesJsonArray = new JsonArray();
			for (Api_NodeNFT_ClientNftFilter_ClientNftFilterValue _filterValues: filterValues) {
				if (_filterValues != null) {
					filterValuesJsonArray.add(_filterValues.serialize());
				}
			}
			json.add("filterValues", filterValuesJsonArray);
		}

		return json;
	}

	public static Api_NodeNFT_ClientNftFilter deserialize(final JsonObject json) {
		// An empty object {} also returns null rather than an entity with every field null.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_ClientNftFilter entity = new Api_NodeNFT_ClientNftFilter();

		JsonElement nameJsonElement = json.get("name");
		if (nameJsonElement != null && !nameJsonElement.isJsonNull()) {
			entity.name = nameJsonElement.getAsString();
		}

		JsonElement typeJsonElement = json.get("type");
		if (typeJsonElement != null && !typeJsonElement.isJsonNull()) {
			entity.type = typeJsonElement.getAsString();
		}

		JsonElement filterValuesJsonElement = json.get("filterValues");
		if (filterValuesJsonElement != null && !filterValuesJsonElement.isJsonNull()) {
			final JsonArray jsonArray = filterValuesJsonElement.getAsJsonArray();
			int length = jsonArray.size();
			entity.filterValues = new ArrayList<>(length);
			Api_NodeNFT_ClientNftFilter_ClientNftFilterValue _result;
			for (int i = 0; i < length; i++) {
				JsonObject _jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				// JSON null elements are skipped. An element that is {} comes back null from the
				// value class and is still added, so the list can hold nulls.
				if (_jsonObject != null && !_jsonObject.isJsonNull()) {
					_result = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_ClientNftFilter_ClientNftFilterValue.deserialize(_jsonObject);
					entity.filterValues.add(_result);
				}
			}
		}
		return entity;
	}
}
