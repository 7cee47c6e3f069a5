/*
 * Holds an image url and its height and width as shorts, and converts them to and from a Gson
 * JsonObject. Text input is parsed and passed to the JsonObject overload.
 * Api_AESTHETICSLAB_AddReviewRequest and Api_AESTHETICSLAB_ReviewInfo call both directions for
 * each image.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AESTHETICSLAB_ImageInfo implements JsonSerializable {

	public String url;
	/**
	 * Stored as short, so only -32768 to 32767 fits.
	 */
	public short height;
	public short width;

	/**
	 * Null or empty text returns null. Non-object JSON throws.
	 */
	public static Api_AESTHETICSLAB_ImageInfo deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (url != null)
			jsonObject.addProperty("url", url);
		// Both dimensions are always written, so an unset image is sent with height 0 and width 0.
		jsonObject.addProperty("height", height);
		jsonObject.addProperty("width", width);
		return jsonObject;
	}

	public static Api_AESTHETICSLAB_ImageInfo deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		Api_AESTHETICSLAB_ImageInfo obj = new Api_AESTHETICSLAB_ImageInfo();
		JsonElement msgElem = null;

		msgElem = jsonObject.get("url");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.url = msgElem.getAsString();

		// For a JSON number Gson narrows to 16 bits rather than rejecting it, so 40000 comes back
		// as -25536. A numeric string out of range makes Short.parseShort throw.
		msgElem = jsonObject.get("height");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.height = msgElem.getAsShort();

		msgElem = jsonObject.get("width");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.width = msgElem.getAsShort();

		return obj;
	}
}
