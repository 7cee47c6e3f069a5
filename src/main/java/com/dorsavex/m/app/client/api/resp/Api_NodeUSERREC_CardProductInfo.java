/*
 * Converts a product's id, image address and name to and from a Gson JsonObject, and other cards
 * embed it as their product element. serialize always writes spuId but leaves out null strings.
 * deserialize copies only keys that are present and not JSON null, so any gap keeps its Java
 * default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品信息
 */
public class Api_NodeUSERREC_CardProductInfo implements JsonSerializable {
	public int spuId;

	/**
	 * 商品首图
	 */
	public String thumbnailUrl;

	/**
	 * 商品标题
	 */
	public String name;

	public Api_NodeUSERREC_CardProductInfo() {
	}

	/**
	 * Null or empty text returns null; malformed JSON or a root that is not an object makes Gson
	 * throw.
	 */
	public static Api_NodeUSERREC_CardProductInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser jsonParser = new JsonParser();
		return deserialize(jsonParser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("spuId", spuId);
		if (thumbnailUrl != null) json.addProperty("thumbnailUrl", thumbnailUrl);
		if (name != null) json.addProperty("name", name);
		return json;
	}

	public static Api_NodeUSERREC_CardProductInfo deserialize(JsonObject json) {
		// An empty object "{}" yields null rather than a blank instance, so callers must
		// null-check the result.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeUSERREC_CardProductInfo ret = new Api_NodeUSERREC_CardProductInfo();
		JsonElement _spuId = json.get("spuId");
		if (_spuId != null && !_spuId.isJsonNull()) ret.spuId = _spuId.getAsInt();
		JsonElement _thumbnailUrl = json.get("thumbnailUrl");
		if (_thumbnailUrl != null && !_thumbnailUrl.isJsonNull()) ret.thumbnailUrl = _thumbnailUrl.getAsString();
		JsonElement _name = json.get("name");
		if (_name != null && !_name.isJsonNull()) ret.name = _name.getAsString();
		return ret;
	}
}
