/*
 * Holds four optional strings for an equity button, bgColor, text, color and pageLink, and copies
 * each to and from the matching JSON key. Unset fields are skipped when writing, and missing or
 * JSON null keys stay null when reading. The module class stores it in its nftCollectInfo field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 权益按钮信息
 */

public class Api_NodeNFT_GetNftEquityModuleBtnInfo implements JsonSerializable {
	public String bgColor;
	public String text;
	public String color;
	public String pageLink;


	public static Api_NodeNFT_GetNftEquityModuleBtnInfo deserialize(final String jsonString) {
		// Blank text returns null before parsing; otherwise the parsed top level must be an
		// object, or getAsJsonObject throws.
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (bgColor != null) {
			json.addProperty("bgColor", bgColor);
		}

		if (text != null) {
			json.addProperty("text", text);
		}

		if (color != null) {
			json.addProperty("color", color);
		}

		if (pageLink != null) {
			json.addProperty("pageLink", pageLink);
		}

		return json;
	}

	public static Api_NodeNFT_GetNftEquityModuleBtnInfo deserialize(final JsonObject json) {
		// A button with all four fields null serializes to {}, which this check turns back into
		// null rather than an empty button.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_GetNftEquityModuleBtnInfo entity = new Api_NodeNFT_GetNftEquityModuleBtnInfo();

		JsonElement bgColorJsonElement = json.get("bgColor");
		if (bgColorJsonElement != null && !bgColorJsonElement.isJsonNull()) {
			entity.bgColor = bgColorJsonElement.getAsString();
		}

		JsonElement textJsonElement = json.get("text");
		if (textJsonElement != null && !textJsonElement.isJsonNull()) {
			entity.text = textJsonElement.getAsString();
		}

		JsonElement colorJsonElement = json.get("color");
		if (colorJsonElement != null && !colorJsonElement.isJsonNull()) {
			entity.color = colorJsonElement.getAsString();
		}

		JsonElement pageLinkJsonElement = json.get("pageLink");
		if (pageLinkJsonElement != null && !pageLinkJsonElement.isJsonNull()) {
			entity.pageLink = pageLinkJsonElement.getAsString();
		}

		return entity;
	}
}
