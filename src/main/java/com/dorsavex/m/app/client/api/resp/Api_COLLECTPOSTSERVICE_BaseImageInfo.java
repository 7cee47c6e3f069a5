/*
 * Holds an image's url and its width and height, and converts them to and from a Gson JSON object.
 * Serialize and both deserialize overloads use the same three keys, so a written instance reads
 * back with the same values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTPOSTSERVICE_BaseImageInfo implements JsonSerializable {
	/**
	 * url
	 */
	public String url;
	/**
	 * width
	 */
	public int width;
	/**
	 * height
	 */
	public int height;

	/**
	 * Returns null for null or empty text. Any other text must parse to a JSON object, or Gson
	 * throws: a syntax error for malformed input, an IllegalStateException for a top-level array
	 * or primitive.
	 */
	public static Api_COLLECTPOSTSERVICE_BaseImageInfo deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();
		// A null url is left out, but width and height are always written, so unset sizes go out
		// as 0.
		if(url != null){
			json.addProperty("url", url);
		}
		json.addProperty("width", width);
		json.addProperty("height", height);
		return json;
	}

	/**
	 * Missing or JSON-null keys keep the Java defaults, so {"url":"a"} reads back with width 0 and
	 * height 0.
	 */
	public static Api_COLLECTPOSTSERVICE_BaseImageInfo deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_COLLECTPOSTSERVICE_BaseImageInfo instance = new Api_COLLECTPOSTSERVICE_BaseImageInfo();
		JsonElement jsonUrl = json.get("url");
		if(jsonUrl != null && !jsonUrl.isJsonNull()) {
			instance.url= jsonUrl.getAsString();
		}
		JsonElement jsonWidth = json.get("width");
		if(jsonWidth != null && !jsonWidth.isJsonNull()) {
			instance.width= jsonWidth.getAsInt();
		}
		JsonElement jsonHeight = json.get("height");
		if(jsonHeight != null && !jsonHeight.isJsonNull()) {
			instance.height= jsonHeight.getAsInt();
		}
		return instance;
	}
}
