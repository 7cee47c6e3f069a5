/*
 * Holds a total count and an isInReduce flag, and converts both to and from a Gson JSON object
 * under the same key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTSPU_CollectSpuCount implements JsonSerializable {
	public int total;
	public boolean isInReduce;

	/**
	 * Null or empty text yields null. Other text must parse to a JSON object, or Gson throws.
	 */
	public static Api_COLLECTSPU_CollectSpuCount deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();
		// Both fields are always written, so unset values go out as 0 and false.
		json.addProperty("total", total);
		json.addProperty("isInReduce", isInReduce);
		return json;
	}

	/**
	 * Missing or JSON-null keys keep 0 and false. So {} gives an instance, not null.
	 */
	public static Api_COLLECTSPU_CollectSpuCount deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_COLLECTSPU_CollectSpuCount instance = new Api_COLLECTSPU_CollectSpuCount();
		JsonElement jsonTotal = json.get("total");
		if(jsonTotal != null && !jsonTotal.isJsonNull()) {
			instance.total= jsonTotal.getAsInt();
		}
		JsonElement jsonIsInReduce = json.get("isInReduce");
		if(jsonIsInReduce != null && !jsonIsInReduce.isJsonNull()) {
			instance.isInReduce= jsonIsInReduce.getAsBoolean();
		}
		return instance;
	}
}
