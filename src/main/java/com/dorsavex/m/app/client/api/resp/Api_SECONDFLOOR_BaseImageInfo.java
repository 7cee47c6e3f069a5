/*
 * Maps image metadata, a URL with pixel width and height, to and from a Gson JsonObject. The text
 * overload parses and delegates to the JsonObject overload. The URL is optional, while both
 * dimensions are primitives and are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_BaseImageInfo implements JsonSerializable {

	//图片url 
	public String url;

	//宽
	public int width;

	//高
	public int height;

	public Api_SECONDFLOOR_BaseImageInfo() {
	}

	public static Api_SECONDFLOOR_BaseImageInfo deserialize(String text) {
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
		if (url != null) {
			jsonObject.addProperty("url", url);
		}
		// Written even when never set, so an image read from {"url":"u"} serializes back with
		// width 0 and height 0.
		jsonObject.addProperty("width", width);
		jsonObject.addProperty("height", height);
		return jsonObject;

	}

	public static Api_SECONDFLOOR_BaseImageInfo deserialize(JsonObject jsonObject) {
		// {} is accepted and yields an instance with a null url and zero dimensions.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		Api_SECONDFLOOR_BaseImageInfo obj = new Api_SECONDFLOOR_BaseImageInfo();

		com.google.gson.JsonElement urlJsonElement = jsonObject.get("url");
		if (urlJsonElement != null && !urlJsonElement.isJsonNull()) {
			obj.url = urlJsonElement.getAsString();
		}
		com.google.gson.JsonElement widthJsonElement = jsonObject.get("width");
		if (widthJsonElement != null && !widthJsonElement.isJsonNull()) {
			// getAsInt also parses a numeric string such as "640". A missing or JSON null value
			// leaves the field at 0.
			obj.width = widthJsonElement.getAsInt();
		}
		com.google.gson.JsonElement heightJsonElement = jsonObject.get("height");
		if (heightJsonElement != null && !heightJsonElement.isJsonNull()) {
			obj.height = heightJsonElement.getAsInt();
		}
		return obj;
	}
}
