/*
 * Converts a product's id and image address to and from a Gson JsonObject. It uses the same keys
 * and null rules as Api_NodeUSERREC_CardProductInfo but has no name field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品信息
 */
public class Api_NodeUSERREC_CardSimpleProductInfo implements JsonSerializable {
	public int spuId;

	/**
	 * 商品首图
	 */
	public String thumbnailUrl;

	public Api_NodeUSERREC_CardSimpleProductInfo() {
	}

	public static Api_NodeUSERREC_CardSimpleProductInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser jsonParser = new JsonParser();
		return deserialize(jsonParser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// spuId is written even when it is 0, so a default instance serializes as {"spuId":0} and
		// deserializes back to a non-null object.
		json.addProperty("spuId", spuId);
		if (thumbnailUrl != null) json.addProperty("thumbnailUrl", thumbnailUrl);
		return json;
	}

	public static Api_NodeUSERREC_CardSimpleProductInfo deserialize(JsonObject json) {
		// Null, JSON null or "{}" returns null; a missing or null key leaves spuId at 0 and
		// thumbnailUrl null.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeUSERREC_CardSimpleProductInfo ret = new Api_NodeUSERREC_CardSimpleProductInfo();
		JsonElement _spuId = json.get("spuId");
		if (_spuId != null && !_spuId.isJsonNull()) ret.spuId = _spuId.getAsInt();
		JsonElement _thumbnailUrl = json.get("thumbnailUrl");
		if (_thumbnailUrl != null && !_thumbnailUrl.isJsonNull()) ret.thumbnailUrl = _thumbnailUrl.getAsString();
		return ret;
	}
}
