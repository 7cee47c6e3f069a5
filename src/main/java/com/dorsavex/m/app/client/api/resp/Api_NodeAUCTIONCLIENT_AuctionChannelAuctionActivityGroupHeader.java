/*
 * Converts a title and subtitle pair between a Gson JsonObject and public fields, using keys equal
 * to the field names and omitting null strings on output. Because both fields are references,
 * serializing an unset instance yields "{}", which deserializes back to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader implements JsonSerializable {

	public String title;
	public String subTitle;


	public Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader() {
	}

	public static Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader deserialize(String json) {
		if(json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);

		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject instance = new JsonObject();

		if(title != null) {
			instance.addProperty("title", title);
		}
		
		if(subTitle != null) {
			instance.addProperty("subTitle", subTitle);
		}
		
		return instance;
	}

	public static Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader deserialize(JsonObject instance) {
		// Returns null for null or empty input; a numeric value for either key is kept as its text
		// by getAsString.
		if(instance == null || instance.isJsonNull() || instance.size() == 0) {
			return null;
		}

		Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader model = new Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader();

		
		JsonElement element_title = instance.get("title");
		if(element_title != null && !element_title.isJsonNull()) {
			model.title = element_title.getAsString();
		}
		
		
		JsonElement element_subTitle = instance.get("subTitle");
		if(element_subTitle != null && !element_subTitle.isJsonNull()) {
			model.subTitle = element_subTitle.getAsString();
		}
		
		
		return model;
	}
}
