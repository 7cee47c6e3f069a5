/*
 * Wraps one equity info object under the key dataSource and hands both directions to that class.
 * Parsing text runs through JsonParser, then this class, then the equity info class and its
 * modules. A missing or JSON null dataSource leaves the field null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_GetNftEquityInfoResult implements JsonSerializable {
	public Api_NodeNFT_GetNftEquityInfo dataSource;


	public static Api_NodeNFT_GetNftEquityInfoResult deserialize(final String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (dataSource != null) {
			// A null dataSource serializes to {}, and reading {} back returns null instead of an
			// empty wrapper.
			json.add("dataSource", dataSource.serialize());
		}

		return json;
	}

	public static Api_NodeNFT_GetNftEquityInfoResult deserialize(final JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_GetNftEquityInfoResult entity = new Api_NodeNFT_GetNftEquityInfoResult();

		JsonElement dataSourceJsonElement = json.get("dataSource");
		if (dataSourceJsonElement != null && !dataSourceJsonElement.isJsonNull()) {
			// A dataSource that is not an object, such as an array or a string, makes
			// getAsJsonObject throw before any nested parsing.
			entity.dataSource = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftEquityInfo.deserialize(dataSourceJsonElement.getAsJsonObject());
		}

		return entity;
	}
}
