/*
 * Holds an offset and a limit for a paged query and maps them to and from a Gson JsonObject. Both
 * are ints that are always written and default to 0 when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_PageParameter implements JsonSerializable{
	/**
	 * 查询的开始位置
	 */
	public int offset;
	/**
	 * 查询条数
	 */
	public int limit;
	public static Api_VIP_PageParameter deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		// No range check is made in either direction: offset 20 with limit 10 serializes as
		// {"offset":20,"limit":10}, and negative values pass through unchanged.
		object.addProperty("offset", offset);
		object.addProperty("limit", limit);
		return object;
	}

	public static Api_VIP_PageParameter deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_PageParameter instance = new Api_VIP_PageParameter();
		{
			JsonElement element = object.get("offset");
			if(element != null && !element.isJsonNull()) {
				instance.offset = element.getAsInt();
			}
		}
		{
			JsonElement element = object.get("limit");
			if(element != null && !element.isJsonNull()) {
				instance.limit = element.getAsInt();
			}
		}
		return instance;
	}

}
