/*
 * Stores four corner radius values as ints and converts them to and from Gson trees; the string
 * deserialize parses text and passes the object to the JsonObject deserialize, which reads each
 * corner on its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_Radius implements JsonSerializable {
	//左上圆角
	public int leftTop;	//左上圆角
	//右上圆角
	public int rightTop;	//右上圆角
	//左下圆角
	public int leftBottom;	//左下圆角
	//右下圆角
	public int rightBottom;	//右下圆角

	public static Api_CMS_Radius deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// All four corners are always written, so a default instance serializes to four zeros
		// rather than {}.
		jsonObject.addProperty("leftTop", this.leftTop);
		jsonObject.addProperty("rightTop", this.rightTop);
		jsonObject.addProperty("leftBottom", this.leftBottom);
		jsonObject.addProperty("rightBottom", this.rightBottom);
		return jsonObject;
	}

	/**
	 * Returns null for {} but otherwise reads the corners one by one, so input {"leftTop": 8}
	 * gives leftTop 8 and the other three 0.
	 */
	public static Api_CMS_Radius deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_CMS_Radius object = new Api_CMS_Radius();

		JsonElement leftTop = jsonObject.get("leftTop");
		if (leftTop != null && !leftTop.isJsonNull()) {
			object.leftTop = leftTop.getAsInt();
		}
		JsonElement rightTop = jsonObject.get("rightTop");
		if (rightTop != null && !rightTop.isJsonNull()) {
			object.rightTop = rightTop.getAsInt();
		}
		JsonElement leftBottom = jsonObject.get("leftBottom");
		if (leftBottom != null && !leftBottom.isJsonNull()) {
			object.leftBottom = leftBottom.getAsInt();
		}
		JsonElement rightBottom = jsonObject.get("rightBottom");
		if (rightBottom != null && !rightBottom.isJsonNull()) {
			object.rightBottom = rightBottom.getAsInt();
		}
		return object;
	}
}
