/*
 * Describes an entrance as an image URL, a page link and integer width and height, each converted
 * to and from a JSON key of the same name. The two strings are optional in both directions, while
 * the two sizes default to 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 入口信息
 */

public class Api_NodeNFT_EntranceInfo implements JsonSerializable {
	public String imageUrl;
	public String pageLink;
	public int width;
	public int height;


	public static Api_NodeNFT_EntranceInfo deserialize(final String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (imageUrl != null) {
			json.addProperty("imageUrl", imageUrl);
		}

		if (pageLink != null) {
			json.addProperty("pageLink", pageLink);
		}

		// width and height are written even when unset, so an entity read from {"imageUrl":"a"}
		// serializes with "width":0 and "height":0.
		json.addProperty("width", width);

		json.addProperty("height", height);

		return json;
	}

	public static Api_NodeNFT_EntranceInfo deserialize(final JsonObject json) {
		// Only a null or empty object gives null. An object holding only unknown keys still gives
		// an entity with every field at its default.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_EntranceInfo entity = new Api_NodeNFT_EntranceInfo();

		JsonElement imageUrlJsonElement = json.get("imageUrl");
		if (imageUrlJsonElement != null && !imageUrlJsonElement.isJsonNull()) {
			entity.imageUrl = imageUrlJsonElement.getAsString();
		}

		JsonElement pageLinkJsonElement = json.get("pageLink");
		if (pageLinkJsonElement != null && !pageLinkJsonElement.isJsonNull()) {
			entity.pageLink = pageLinkJsonElement.getAsString();
		}

		JsonElement widthJsonElement = json.get("width");
		if (widthJsonElement != null && !widthJsonElement.isJsonNull()) {
			entity.width = widthJsonElement.getAsInt();
		}

		JsonElement heightJsonElement = json.get("height");
		if (heightJsonElement != null && !heightJsonElement.isJsonNull()) {
			entity.height = heightJsonElement.getAsInt();
		}

		return entity;
	}
}
