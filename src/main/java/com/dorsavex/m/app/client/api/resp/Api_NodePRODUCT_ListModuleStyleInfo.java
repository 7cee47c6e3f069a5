/*
 * Holds the card height, left and right margins and background colour of a product list module,
 * and maps them to and from a Gson JsonObject. The String overload of deserialize parses the text
 * and passes the object to the JsonObject overload. That overload sets only the keys that are
 * present and not JSON null. serialize always writes the three ints but leaves out a null colour.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ListModuleStyleInfo implements JsonSerializable {
	/**
	 * 卡片高度
	 */
	public int height;
	/**
	 * 左侧边距
	 */
	public int marginLeft;
	/**
	 * 右侧边距
	 */
	public int marginRight;
	/**
	 * 卡片背景色
	 */
	public String backgroundColor;

	public static Api_NodePRODUCT_ListModuleStyleInfo deserialize(String data) {
		// Null or empty text returns null without calling the parser. Malformed text, or a root
		// that is not an object (such as an array), makes Gson throw.
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("height", this.height);
		json.addProperty("marginLeft", this.marginLeft);
		json.addProperty("marginRight", this.marginRight);
		if (this.backgroundColor != null) {
			json.addProperty("backgroundColor", this.backgroundColor);
		}
		return json;
	}

	public static Api_NodePRODUCT_ListModuleStyleInfo deserialize(JsonObject json) {
		// An empty object returns null rather than an instance with zero sizes, so {} looks the
		// same to callers as a missing value.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_ListModuleStyleInfo data = new Api_NodePRODUCT_ListModuleStyleInfo();
		JsonElement json_height = json.get("height");
		if (json_height != null && !json_height.isJsonNull()){
			// An absent key leaves the int at 0. A value that is not a number makes getAsInt
			// throw.
			data.height = json_height.getAsInt();
		}
		JsonElement json_marginLeft = json.get("marginLeft");
		if (json_marginLeft != null && !json_marginLeft.isJsonNull()){
			data.marginLeft = json_marginLeft.getAsInt();
		}
		JsonElement json_marginRight = json.get("marginRight");
		if (json_marginRight != null && !json_marginRight.isJsonNull()){
			data.marginRight = json_marginRight.getAsInt();
		}
		JsonElement json_backgroundColor = json.get("backgroundColor");
		if (json_backgroundColor != null && !json_backgroundColor.isJsonNull()){
			data.backgroundColor = json_backgroundColor.getAsString();
		}
		return data;
	}
}
