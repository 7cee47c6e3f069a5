/*
 * Holds a string key k and value v and converts them to and from JSON. deserialize(String) parses
 * the text and delegates to the object overload, which returns null for null or an empty object.
 * serialize drops null members, so a pair with both members null becomes {} and reads back as
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_Pair implements JsonSerializable {
	/**
	key
	*/
	public String k;
	/**
	value
	*/
	public String v;

	
	public static Api_ORDERS_Pair deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		if (k!=null) {
			out.addProperty("k", k);
		}
		if (v!=null) {
			out.addProperty("v", v);
		}
		return out;
	}
	public static Api_ORDERS_Pair deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_ORDERS_Pair out = new Api_ORDERS_Pair();
		JsonElement e;
		e = json.get("k");
		if (e != null && !e.isJsonNull()) {
			out.k = e.getAsString();
		}
		e = json.get("v");
		if (e != null && !e.isJsonNull()) {
			out.v = e.getAsString();
		}
		return out;
	}
}
