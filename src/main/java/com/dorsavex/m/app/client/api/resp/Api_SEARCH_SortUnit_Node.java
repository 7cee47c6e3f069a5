/*
 * Holds one sort key, a field name plus an ascending flag, read from and written to a Gson
 * JsonObject. Api_SEARCH_Sort_Node keeps lists of these. The text overload parses and then
 * delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_SortUnit_Node implements JsonSerializable{

	/**
	 * (非必填)字段名, 
	 */
	public String field;
	
	/**
	 * （非必填）是否为升序排列
	 */
	public boolean asc;
	
	public Api_SEARCH_SortUnit_Node() {
	}
	
	public static Api_SEARCH_SortUnit_Node deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Throws on malformed text or when the top-level JSON value is not an object.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (field != null) {
			jsonObject.addProperty("field", field);
		}
		// asc is primitive, so it is always written: an instance read from {"field":"x"}
		// serializes back with "asc": false.
		jsonObject.addProperty("asc", asc);
		return jsonObject;

	}
	
	public static Api_SEARCH_SortUnit_Node deserialize(JsonObject jsonObject) {
		// An empty {} gives null rather than a default unit.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_SortUnit_Node obj = new Api_SEARCH_SortUnit_Node();
		
		com.google.gson.JsonElement fieldJsonElement = jsonObject.get("field");
		if (fieldJsonElement != null && !fieldJsonElement.isJsonNull()) {
			obj.field = fieldJsonElement.getAsString();
		}
		com.google.gson.JsonElement ascJsonElement = jsonObject.get("asc");
		if (ascJsonElement != null && !ascJsonElement.isJsonNull()) {
			// With "asc" absent or JSON null, the field keeps its Java default of false.
			obj.asc = ascJsonElement.getAsBoolean();
		}
		return obj;
	}
}
