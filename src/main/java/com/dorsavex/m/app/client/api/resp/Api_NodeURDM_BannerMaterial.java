/*
 * Holds one JSON object with an image URL, a width and height pair, and a second pair under the
 * iPhoneX keys, and converts it both ways with Gson. The string overload parses text and hands the
 * resulting object to the JsonObject overload, which copies each key it finds into a new instance.
 * serialize() goes the other way and writes the same five keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_BannerMaterial implements JsonSerializable {
	public int height;
	public int width;
	public String imgUrl;
	public int iPhoneXWidth;
	public int iPhoneXHeight;

	/**
	 * Returns null for null or empty text. Otherwise the text must hold a JSON object, because
	 * Gson throws on malformed text and getAsJsonObject throws on an array or primitive.
	 */
	public static Api_NodeURDM_BannerMaterial deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * imgUrl is left out when null, but the four ints are always written, so an unset instance
	 * still gives {"width":0,"height":0,"iPhoneXWidth":0,"iPhoneXHeight":0}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		if (imgUrl != null) serialized_object.addProperty("imgUrl", imgUrl);
		serialized_object.addProperty("width", width);
		serialized_object.addProperty("height", height);
		serialized_object.addProperty("iPhoneXWidth", iPhoneXWidth);
		serialized_object.addProperty("iPhoneXHeight", iPhoneXHeight);

		return serialized_object;
	}

	/**
	 * An empty object yields null rather than an instance. A key that is absent or JSON null
	 * leaves its field at the default, which is null for imgUrl and 0 for each int.
	 */
	public static Api_NodeURDM_BannerMaterial deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_BannerMaterial deserialized_object = new Api_NodeURDM_BannerMaterial();

		JsonElement element_imgUrl = obj.get("imgUrl");
		if (element_imgUrl != null && !element_imgUrl.isJsonNull()) deserialized_object.imgUrl = element_imgUrl.getAsString();
		JsonElement element_width = obj.get("width");
		// getAsInt takes the int part of a number and parses a numeric string, so 12.7 becomes 12
		// and "640" becomes 640. A value that is not numeric throws.
		if (element_width != null && !element_width.isJsonNull()) deserialized_object.width = element_width.getAsInt();
		JsonElement element_height = obj.get("height");
		if (element_height != null && !element_height.isJsonNull()) deserialized_object.height = element_height.getAsInt();
		JsonElement element_iPhoneXWidth = obj.get("iPhoneXWidth");
		if (element_iPhoneXWidth != null && !element_iPhoneXWidth.isJsonNull())
			deserialized_object.iPhoneXWidth = element_iPhoneXWidth.getAsInt();
		JsonElement element_iPhoneXHeight = obj.get("iPhoneXHeight");
		if (element_iPhoneXHeight != null && !element_iPhoneXHeight.isJsonNull())
			deserialized_object.iPhoneXHeight = element_iPhoneXHeight.getAsInt();

		return deserialized_object;
	}
}
