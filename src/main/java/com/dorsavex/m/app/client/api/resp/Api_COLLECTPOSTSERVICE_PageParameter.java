/*
 * Holds an offset and a page size, and converts both to and from a Gson JSON object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTPOSTSERVICE_PageParameter implements JsonSerializable {
	/**
	 * 偏移量
	 */
	public int offset;
	/**
	 * 每页大小
	 */
	public int limit;

	/**
	 * Null or empty text yields null. Other text must parse to a JSON object, or Gson throws.
	 */
	public static Api_COLLECTPOSTSERVICE_PageParameter deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();
		// Both values are always written, even when 0. No range check is made, so negative values
		// pass through unchanged.
		json.addProperty("offset", offset);
		json.addProperty("limit", limit);
		return json;
	}

	/**
	 * Missing keys read as 0, so {"limit":20} gives offset 0 and limit 20.
	 */
	public static Api_COLLECTPOSTSERVICE_PageParameter deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_COLLECTPOSTSERVICE_PageParameter instance = new Api_COLLECTPOSTSERVICE_PageParameter();
		JsonElement jsonOffset = json.get("offset");
		if(jsonOffset != null && !jsonOffset.isJsonNull()) {
			instance.offset= jsonOffset.getAsInt();
		}
		JsonElement jsonLimit = json.get("limit");
		if(jsonLimit != null && !jsonLimit.isJsonNull()) {
			instance.limit= jsonLimit.getAsInt();
		}
		return instance;
	}
}
