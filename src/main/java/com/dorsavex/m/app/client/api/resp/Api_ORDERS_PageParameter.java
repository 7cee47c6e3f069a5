/*
 * Converts an offset and limit pair between Java ints and a JSON object. serialize always writes
 * both numbers, zeros included. deserialize returns null for null input or an object with no keys,
 * and leaves any missing or null key at 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_PageParameter implements JsonSerializable {
	public int offset;
	public int limit;

	
	public static Api_ORDERS_PageParameter deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		out.addProperty("offset", offset);
		out.addProperty("limit", limit);
		return out;
	}
	/**
	 * For {"offset":20} this gives offset 20 and limit 0. getAsInt also accepts a numeric string,
	 * so "20" reads as 20.
	 */
	public static Api_ORDERS_PageParameter deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_ORDERS_PageParameter out = new Api_ORDERS_PageParameter();
		JsonElement e;
		e = json.get("offset");
		if (e != null && !e.isJsonNull()) {
			out.offset = e.getAsInt();
		}
		e = json.get("limit");
		if (e != null && !e.isJsonNull()) {
			out.limit = e.getAsInt();
		}
		return out;
	}
}
