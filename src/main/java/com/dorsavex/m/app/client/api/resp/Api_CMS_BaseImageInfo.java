/*
 * Converts an image record with one optional string and two int properties to and from a Gson
 * JsonObject, with a string overload that parses text first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_BaseImageInfo implements JsonSerializable {
	public String url;
	public int width;
	public int height;

	public static Api_CMS_BaseImageInfo deserialize(String data){
		if (data == null || data.length() == 0){
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject obj = parser.parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (url != null) {
			obj.addProperty("url", url);
		}
		// The ints are always written, so an unset width or height goes out as 0; on reading, a
		// missing key also leaves 0, and the two cases can't be told apart.
		obj.addProperty("width", width);
		obj.addProperty("height", height);
		return obj;
	}

	public static Api_CMS_BaseImageInfo deserialize(JsonObject jsonObject){
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
			return null;
		}

		Api_CMS_BaseImageInfo model = new Api_CMS_BaseImageInfo();
		JsonElement tmp0 = jsonObject.get("url");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.url = tmp0.getAsString();
		}
		tmp0 = jsonObject.get("width");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			// A string primitive such as "120" is parsed to 120; non-numeric text throws
			// NumberFormatException.
			model.width = tmp0.getAsInt();
		}
		tmp0 = jsonObject.get("height");
		if (tmp0 != null && !tmp0 .isJsonNull()){
			model.height = tmp0.getAsInt();
		}
		return model;
	}
}
