/*
 * Converts an auction category, an int id plus a name, between a Gson JsonObject and public
 * fields, using keys equal to the field names. The id is always written, the name only when
 * non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionCategoryInfo implements JsonSerializable {

	public int auctionCatId;
	public String auctionCatName;


	public Api_NodeAUCTIONCLIENT_AuctionCategoryInfo() {
	}

	public static Api_NodeAUCTIONCLIENT_AuctionCategoryInfo deserialize(String json) {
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

		instance.addProperty("auctionCatId", auctionCatId);
		
		if(auctionCatName != null) {
			instance.addProperty("auctionCatName", auctionCatName);
		}
		
		return instance;
	}

	public static Api_NodeAUCTIONCLIENT_AuctionCategoryInfo deserialize(JsonObject instance) {
		// Null or key-less input gives null; a missing id stays 0, a missing name stays null, and
		// a non-numeric id throws NumberFormatException from getAsInt.
		if(instance == null || instance.isJsonNull() || instance.size() == 0) {
			return null;
		}

		Api_NodeAUCTIONCLIENT_AuctionCategoryInfo model = new Api_NodeAUCTIONCLIENT_AuctionCategoryInfo();

		
		JsonElement element_auctionCatId = instance.get("auctionCatId");
		if(element_auctionCatId != null && !element_auctionCatId.isJsonNull()) {
			model.auctionCatId = element_auctionCatId.getAsInt();
		}
		
		
		JsonElement element_auctionCatName = instance.get("auctionCatName");
		if(element_auctionCatName != null && !element_auctionCatName.isJsonNull()) {
			model.auctionCatName = element_auctionCatName.getAsString();
		}
		
		
		return model;
	}
}
