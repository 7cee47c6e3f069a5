/*
 * Converts a channel record, an int id plus email, name and description strings, to and from JSON.
 * The id is always written, 0 by default, while each string is written only when non-null.
 * deserialize(String) returns null for null or empty text. deserialize(JsonObject) returns null
 * only for a null or JSON-null argument, so {} gives an instance with id 0 and null strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ProxyChannel implements JsonSerializable {
	public int id;
	public String email;
	public String name;
	public String description;

	
	public static Api_ORDERS_ProxyChannel deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		out.addProperty("id", id);
		if (email!=null) {
			out.addProperty("email", email);
		}
		if (name!=null) {
			out.addProperty("name", name);
		}
		if (description!=null) {
			out.addProperty("description", description);
		}
		return out;
	}
	public static Api_ORDERS_ProxyChannel deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_ORDERS_ProxyChannel out = new Api_ORDERS_ProxyChannel();
		JsonElement e;
		e = json.get("id");
		if (e != null && !e.isJsonNull()) {
			// A string id such as "42" is also accepted, because getAsInt parses string elements.
			out.id = e.getAsInt();
		}
		e = json.get("email");
		if (e != null && !e.isJsonNull()) {
			out.email = e.getAsString();
		}
		e = json.get("name");
		if (e != null && !e.isJsonNull()) {
			out.name = e.getAsString();
		}
		e = json.get("description");
		if (e != null && !e.isJsonNull()) {
			out.description = e.getAsString();
		}
		return out;
	}
}
