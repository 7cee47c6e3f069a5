/*
 * Holds an image URL with its int width and height and converts them to and from a Gson
 * JsonObject. The String overload parses text and delegates to the JsonObject overload, which
 * returns null for null, JSON null or an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_BASEIMAGEINFO_BaseImageInfo implements JsonSerializable {


	public String url;
	public int width;
	public int height;


	public static Api_BASEIMAGEINFO_BaseImageInfo deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if(this.url != null) jsonObj.addProperty("url", this.url);

		// width and height are always written. A missing dimension reads back as 0, and after a
		// round trip that 0 looks like a real value.
		jsonObj.addProperty("width", this.width);

		jsonObj.addProperty("height", this.height);

		return jsonObj;
	}

	public static Api_BASEIMAGEINFO_BaseImageInfo deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;

		Api_BASEIMAGEINFO_BaseImageInfo instance = new Api_BASEIMAGEINFO_BaseImageInfo();

		JsonElement jsonEle_url = jsonObj.get("url");
		if(jsonEle_url != null && !jsonEle_url.isJsonNull()) {
			instance.url = jsonEle_url.getAsString();
		}

		JsonElement jsonEle_width = jsonObj.get("width");
		if(jsonEle_width != null && !jsonEle_width.isJsonNull()) {
			// A numeric string such as "640" is parsed with Integer.parseInt, and non-numeric text
			// throws NumberFormatException.
			instance.width = jsonEle_width.getAsInt();
		}

		JsonElement jsonEle_height = jsonObj.get("height");
		if(jsonEle_height != null && !jsonEle_height.isJsonNull()) {
			instance.height = jsonEle_height.getAsInt();
		}

		return instance;
	}
}
