/*
 * Maps a pair of spuId and thumbnailUrl to and from a Gson JsonObject; the string overload parses
 * first and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_BoardProductInfo implements JsonSerializable {
	public int spuId;
	public String thumbnailUrl;
	public static Api_NodeSEARCH_BoardProductInfo deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// spuId is always written, 0 included, so serialize never yields {}, which deserialize
		// would turn into null.
		jsonObject.addProperty("spuId", spuId);
		if (thumbnailUrl != null)
			jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
		return jsonObject;
	}

	public static Api_NodeSEARCH_BoardProductInfo deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_BoardProductInfo result = new Api_NodeSEARCH_BoardProductInfo();
		// A missing or null key keeps spuId at 0. A numeric string such as "42" is read as 42 by
		// getAsInt, and a non-numeric one throws.
		JsonElement $spuId = jsonObject.get("spuId");
		if ($spuId != null && !$spuId.isJsonNull()) {
			result.spuId = $spuId.getAsInt();
		}

		JsonElement $thumbnailUrl = jsonObject.get("thumbnailUrl");
		if ($thumbnailUrl != null && !$thumbnailUrl.isJsonNull()) {
			result.thumbnailUrl = $thumbnailUrl.getAsString();
		}

		return result;
	}
}
