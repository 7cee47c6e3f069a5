/*
 * Paging window of offset and count, mapped to and from a Gson JsonObject. Both values are always
 * serialized, and deserialize fills only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NFT_PageParameter implements JsonSerializable {
	/** 偏移量 **/
	public int offset;
	/** 查询的数量 **/
	public int limit;

	/**
	 * 把json字符串解析成Api_NFT_PageParameter对象
	 **/
	public static Api_NFT_PageParameter deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_PageParameter对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// No range checks are made on either value; negatives or zero pass through unchanged.
		jsonObject.addProperty("offset", offset);
		jsonObject.addProperty("limit", limit);
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_PageParameter对象
	 **/
	public static Api_NFT_PageParameter deserialize(JsonObject jsonObject) {

		// {} yields null, but {"offset":0} yields an instance with both fields 0, since a missing
		// limit keeps its default.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_PageParameter object = new Api_NFT_PageParameter();

		JsonElement offset = jsonObject.get("offset");
		if (offset != null && !(offset.isJsonNull()))
			object.offset = offset.getAsInt();

		JsonElement limit = jsonObject.get("limit");
		if (limit != null && !(limit.isJsonNull()))
			object.limit = limit.getAsInt();

		return object;
	}


}
