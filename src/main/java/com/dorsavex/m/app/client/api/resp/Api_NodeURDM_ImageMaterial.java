/*
 * Holds an image URL with its width and height and converts them to and from a Gson JsonObject.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which fills
 * only the keys present. serialize() writes the same three keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_ImageMaterial implements JsonSerializable {
	public String imgUrl;
	public int width;
	public int height;

	/**
	 * Returns null for null or empty text. Gson throws if the text is malformed or is not a JSON
	 * object.
	 */
	public static Api_NodeURDM_ImageMaterial deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * width and height are always written, even as 0. imgUrl is omitted when null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		if (imgUrl != null) serialized_object.addProperty("imgUrl", imgUrl);
		serialized_object.addProperty("width", width);
		serialized_object.addProperty("height", height);

		return serialized_object;
	}

	/**
	 * An empty object yields null. A fractional width or height is cut to its int part by
	 * getAsInt, so 99.5 becomes 99.
	 */
	public static Api_NodeURDM_ImageMaterial deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_ImageMaterial deserialized_object = new Api_NodeURDM_ImageMaterial();

		JsonElement element_imgUrl = obj.get("imgUrl");
		if (element_imgUrl != null && !element_imgUrl.isJsonNull())
			deserialized_object.imgUrl = element_imgUrl.getAsString();
		JsonElement element_width = obj.get("width");
		if (element_width != null && !element_width.isJsonNull())
			deserialized_object.width = element_width.getAsInt();
		JsonElement element_height = obj.get("height");
		if (element_height != null && !element_height.isJsonNull())
			deserialized_object.height = element_height.getAsInt();

		return deserialized_object;
	}
}
