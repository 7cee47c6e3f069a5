/*
 * Holds a paging window, offset and limit, and converts it to and from a Gson object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RETAILSTOREPRODUCT_PageParameter implements JsonSerializable
{
	public int offset;
	public int limit;
	
	public static Api_RETAILSTOREPRODUCT_PageParameter deserialize(JsonObject json) {
		// Null, JSON null or an empty object all give null, so a request built with
		// "pageParameter": {} carries no page parameter at all.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_RETAILSTOREPRODUCT_PageParameter instance = new Api_RETAILSTOREPRODUCT_PageParameter();
     	JsonElement je = json.get("offset");
		if (je != null && !je.isJsonNull()) {
			instance.offset = je.getAsInt();
		}
    	je = json.get("limit");
		if (je != null && !je.isJsonNull()) {
			instance.limit = je.getAsInt();
		}
  		return instance;
	}
	public static Api_RETAILSTOREPRODUCT_PageParameter deserialize(String jsonInput) {
		if (jsonInput == null || jsonInput.length() == 0) {
			return null;
		}
		final JsonElement je = new JsonParser().parse(jsonInput);
		return deserialize(je.getAsJsonObject());
	}
		
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// Both values are always written, so a default instance sends offset 0 and limit 0, and
		// input {"offset":20,"limit":10} round-trips unchanged.
		json.addProperty("offset", this.offset);
		json.addProperty("limit", this.limit);
    	return json;
	}
}
