/*
 * Holds an image link with its width and height and converts it to and from a Gson JsonObject. The
 * String overload parses the text and then delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCARD_ImageInfo implements JsonSerializable {
	/**
	 * 图片链接
	 */
	public String url;

	/**
	 * 宽
	 */
	public int width;

	/**
	 * 高
	 */
	public int height;

	public Api_NodeARTCARD_ImageInfo() {
	}

	public static Api_NodeARTCARD_ImageInfo deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		// A null url is left out, but width and height are always written, so a fresh instance
		// serializes to {"width":0,"height":0}.
		if (this.url != null) {
			root.addProperty("url", this.url);
		}
		root.addProperty("width", this.width);
		root.addProperty("height", this.height);
		return root;
	}

	/**
	 * Returns null for an empty object, so an {} item inside an imageInfoList array becomes a null
	 * element of that list. A width or height that cannot be read as a number makes getAsInt
	 * throw.
	 */
	public static Api_NodeARTCARD_ImageInfo deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeARTCARD_ImageInfo instance = new Api_NodeARTCARD_ImageInfo();
		JsonElement je;
		je = jso.get("url");
		if (je != null && !je.isJsonNull()) {
			instance.url = je.getAsString();
		}

		je = jso.get("width");
		if (je != null && !je.isJsonNull()) {
			instance.width = je.getAsInt();
		}

		je = jso.get("height");
		if (je != null && !je.isJsonNull()) {
			instance.height = je.getAsInt();
		}

		return instance;
	}

}
