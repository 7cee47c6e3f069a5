/*
 * Describes one equity module: icon, title and sub strings plus a nested button stored in
 * nftCollectInfo. The strings map to keys of the same name, the button class converts the button,
 * and this class only routes the nested object and skips nulls. It is the element type of the
 * equity info list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_GetNftEquityModuleInfo implements JsonSerializable {
	public String icon;
	public String title;
	public String sub;
	public Api_NodeNFT_GetNftEquityModuleBtnInfo nftCollectInfo;


	public static Api_NodeNFT_GetNftEquityModuleInfo deserialize(final String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (icon != null) {
			json.addProperty("icon", icon);
		}

		if (title != null) {
			json.addProperty("title", title);
		}

		if (sub != null) {
			json.addProperty("sub", sub);
		}

		// The button is written as a nested object only when set; a null button leaves the key out
		// entirely.
		if (nftCollectInfo != null) {
			json.add("nftCollectInfo", nftCollectInfo.serialize());
		}

		return json;
	}

	public static Api_NodeNFT_GetNftEquityModuleInfo deserialize(final JsonObject json) {
		// A module with no fields set serializes to {}, and this check reads that back as null.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_GetNftEquityModuleInfo entity = new Api_NodeNFT_GetNftEquityModuleInfo();

		JsonElement iconJsonElement = json.get("icon");
		if (iconJsonElement != null && !iconJsonElement.isJsonNull()) {
			entity.icon = iconJsonElement.getAsString();
		}

		JsonElement titleJsonElement = json.get("title");
		if (titleJsonElement != null && !titleJsonElement.isJsonNull()) {
			entity.title = titleJsonElement.getAsString();
		}

		JsonElement subJsonElement = json.get("sub");
		if (subJsonElement != null && !subJsonElement.isJsonNull()) {
			entity.sub = subJsonElement.getAsString();
		}

		JsonElement nftCollectInfoJsonElement = json.get("nftCollectInfo");
		if (nftCollectInfoJsonElement != null && !nftCollectInfoJsonElement.isJsonNull()) {
			// The button class returns null for {}, so "nftCollectInfo": {} leaves the field null
			// just as a missing key would; a non-object value throws.
			entity.nftCollectInfo = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftEquityModuleBtnInfo.deserialize(nftCollectInfoJsonElement.getAsJsonObject());
		}

		return entity;
	}
}
