/*
 * Holds an image address with its pixel height and width, converted to and from JSON. The String
 * deserialize parses the text and delegates to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFTGALLERYPROGRAMME_ImageVO implements JsonSerializable {

	/**
	 * 图片url
	 */
	public String url;

	/**
	 * 图片高度
	 */
	public int height;

	/**
	 * 图片宽度
	 */
	public int width;


	public Api_NodeNFTGALLERYPROGRAMME_ImageVO() {
	}

	public static Api_NodeNFTGALLERYPROGRAMME_ImageVO deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(data).getAsJsonObject();
		return deserialize(json);
	}

	public static Api_NodeNFTGALLERYPROGRAMME_ImageVO deserialize(JsonObject json) {
		// NftGalleryItem depends on this null result: an "image":{} value leaves its image field
		// null, and its serialize then omits the key.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_NodeNFTGALLERYPROGRAMME_ImageVO ds = new Api_NodeNFTGALLERYPROGRAMME_ImageVO();
		JsonElement temp = null;

		temp = json.get("url");
		if (temp != null && !temp.isJsonNull()) {
			ds.url = temp.getAsString();
		}

		temp = json.get("height");
		if (temp != null && !temp.isJsonNull()) {
			ds.height = temp.getAsInt();
		}

		temp = json.get("width");
		if (temp != null && !temp.isJsonNull()) {
			ds.width = temp.getAsInt();
		}

		return ds;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (url != null) {
			json.addProperty("url", url);
		}

		// Height and width default to 0 when their keys were missing and are written regardless,
		// while url is written only when non-null.
		json.addProperty("height", height);
		json.addProperty("width", width);
		return json;
	}
}
