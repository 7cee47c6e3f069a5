/*
 * Holds one import history entry, an operator and a date, both kept as plain strings, and converts
 * it to and from JSON. serialize leaves out null fields, and deserialize copies each key that is
 * present and non-null. The date text is stored as received with no parsing. An empty object gives
 * an instance with both fields null rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ProxySaleImportHistory implements JsonSerializable {
	public String operator;
	public String date;

	
	public static Api_ORDERS_ProxySaleImportHistory deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		if (operator!=null) {
			out.addProperty("operator", operator);
		}
		if (date!=null) {
			out.addProperty("date", date);
		}
		return out;
	}
	public static Api_ORDERS_ProxySaleImportHistory deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_ORDERS_ProxySaleImportHistory out = new Api_ORDERS_ProxySaleImportHistory();
		JsonElement e;
		e = json.get("operator");
		if (e != null && !e.isJsonNull()) {
			out.operator = e.getAsString();
		}
		e = json.get("date");
		if (e != null && !e.isJsonNull()) {
			out.date = e.getAsString();
		}
		return out;
	}
}
