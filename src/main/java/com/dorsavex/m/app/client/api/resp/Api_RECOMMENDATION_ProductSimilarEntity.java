/*
 * Pairs a product id with a flag and maps both to and from JSON. Both are primitives, so serialize
 * always writes them, and a missing key on input leaves 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RECOMMENDATION_ProductSimilarEntity implements JsonSerializable {
	public int productId;

	public boolean hasSimilar;

	public static Api_RECOMMENDATION_ProductSimilarEntity deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("productId",productId);
		json.addProperty("hasSimilar",hasSimilar);
		return json;
	}

	public static Api_RECOMMENDATION_ProductSimilarEntity deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_RECOMMENDATION_ProductSimilarEntity pojo = new Api_RECOMMENDATION_ProductSimilarEntity();
		JsonElement element;
		element = json.get("productId"); if(element != null && !element.isJsonNull()) { pojo.productId = element.getAsInt();};
		// getAsBoolean reads a JSON true or false directly and parses the text of any other
		// primitive, so the string "true" gives true while 1 or "yes" gives false.
		element = json.get("hasSimilar"); if(element != null && !element.isJsonNull()) { pojo.hasSimilar = element.getAsBoolean();};

		return pojo;
	}
}
